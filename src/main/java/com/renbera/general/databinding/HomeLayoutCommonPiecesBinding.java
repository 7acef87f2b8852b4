/*
 * View binding for home_layout_common_pieces that holds the RelativeLayout root plus two image
 * views and a LinearLayout found inside it. inflate creates the view tree and passes it to bind.
 * bind looks up each child in a fixed order and throws as soon as one is missing, so a binding
 * that is returned has every field set.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class HomeLayoutCommonPiecesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerspace;

  @NonNull
  public final ImageView homescreenBackgroundImageview;

  @NonNull
  public final LinearLayout mainscreenLayout;

  private HomeLayoutCommonPiecesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerspace, @NonNull ImageView homescreenBackgroundImageview,
      @NonNull LinearLayout mainscreenLayout) {
    this.rootView = rootView;
    this.bannerspace = bannerspace;
    this.homescreenBackgroundImageview = homescreenBackgroundImageview;
    this.mainscreenLayout = mainscreenLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutCommonPiecesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutCommonPiecesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_layout_common_pieces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutCommonPiecesBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the id
    // of the first view not found. For example, if bannerspace is present but
    // homescreen_background_imageview is absent, the message names the latter and mainscreenLayout
    // is never looked up.
    missingId: {
      id = R.id.bannerspace;
      ImageView bannerspace = rootView.findViewById(id);
      if (bannerspace == null) {
        break missingId;
      }

      id = R.id.homescreen_background_imageview;
      ImageView homescreenBackgroundImageview = rootView.findViewById(id);
      if (homescreenBackgroundImageview == null) {
        break missingId;
      }

      id = R.id.mainscreenLayout;
      LinearLayout mainscreenLayout = rootView.findViewById(id);
      if (mainscreenLayout == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout. Any other view type throws
      // ClassCastException here instead of the missing-id error.
      return new HomeLayoutCommonPiecesBinding((RelativeLayout) rootView, bannerspace,
          homescreenBackgroundImageview, mainscreenLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
