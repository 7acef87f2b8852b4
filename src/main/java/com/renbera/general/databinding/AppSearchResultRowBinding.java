/*
 * Wraps the search-result row layout, whose root is a RelativeLayout, and holds direct references
 * to its two image views and three text views. Both inflate overloads inflate the layout and pass
 * the root to bind. bind can also be called on a view already inflated from that layout. bind
 * resolves every child once, so reading the public fields needs no further lookups.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class AppSearchResultRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appSearchAppIcon;

  @NonNull
  public final TextView appSearchDistance;

  @NonNull
  public final ImageView appSearchResultArrow;

  @NonNull
  public final TextView appSearchSubtitle;

  @NonNull
  public final TextView appSearchTitle;

  /**
   * Private, so bind is the only caller and an instance exists only after every lookup returned a
   * non-null view.
   */
  private AppSearchResultRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appSearchAppIcon, @NonNull TextView appSearchDistance,
      @NonNull ImageView appSearchResultArrow, @NonNull TextView appSearchSubtitle,
      @NonNull TextView appSearchTitle) {
    this.rootView = rootView;
    this.appSearchAppIcon = appSearchAppIcon;
    this.appSearchDistance = appSearchDistance;
    this.appSearchResultArrow = appSearchResultArrow;
    this.appSearchSubtitle = appSearchSubtitle;
    this.appSearchTitle = appSearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSearchResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSearchResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout parameters for
    // the root. Attaching is done separately below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.app_search_result_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSearchResultRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null jumps past the return, so only the earliest
    // missing id is reported. For example, with the icon present but the distance view absent, id
    // holds R.id.app_search_distance when the block is left.
    missingId: {
      id = R.id.app_search_app_icon;
      ImageView appSearchAppIcon = rootView.findViewById(id);
      if (appSearchAppIcon == null) {
        break missingId;
      }

      id = R.id.app_search_distance;
      TextView appSearchDistance = rootView.findViewById(id);
      if (appSearchDistance == null) {
        break missingId;
      }

      id = R.id.app_search_result_arrow;
      ImageView appSearchResultArrow = rootView.findViewById(id);
      if (appSearchResultArrow == null) {
        break missingId;
      }

      id = R.id.app_search_subtitle;
      TextView appSearchSubtitle = rootView.findViewById(id);
      if (appSearchSubtitle == null) {
        break missingId;
      }

      id = R.id.app_search_title;
      TextView appSearchTitle = rootView.findViewById(id);
      if (appSearchTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AppSearchResultRowBinding((RelativeLayout) rootView, appSearchAppIcon,
          appSearchDistance, appSearchResultArrow, appSearchSubtitle, appSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
