/*
 * View binding for home_layout_tile that exposes the root RelativeLayout, a spacer LinearLayout, a
 * RecyclerView, a navigation button and an unread-message icon. inflate builds the tree and passes
 * it to bind. bind resolves each child by id in turn and either returns a fully populated binding
 * or throws an error that names the first missing id.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class HomeLayoutTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return one and the same
   * view.
   */
  @NonNull
  public final RelativeLayout homeLayoutMainView;

  @NonNull
  public final LinearLayout homeLayoutTileSpacer;

  @NonNull
  public final RecyclerView homeTileRecyclerView;

  @NonNull
  public final ImageButton navigationButton;

  @NonNull
  public final ImageView unreadMessageIcon;

  private HomeLayoutTileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeLayoutMainView, @NonNull LinearLayout homeLayoutTileSpacer,
      @NonNull RecyclerView homeTileRecyclerView, @NonNull ImageButton navigationButton,
      @NonNull ImageView unreadMessageIcon) {
    this.rootView = rootView;
    this.homeLayoutMainView = homeLayoutMainView;
    this.homeLayoutTileSpacer = homeLayoutTileSpacer;
    this.homeTileRecyclerView = homeTileRecyclerView;
    this.navigationButton = navigationButton;
    this.unreadMessageIcon = unreadMessageIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent is passed only for layout parameters. addView attaches
    // the view separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_layout_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The main view is taken from the root itself rather than looked up by id, so it can never
      // be missing. A root that is not a RelativeLayout throws ClassCastException here, before any
      // id check.
      RelativeLayout homeLayoutMainView = (RelativeLayout) rootView;

      id = R.id.home_layout_tile_spacer;
      LinearLayout homeLayoutTileSpacer = rootView.findViewById(id);
      if (homeLayoutTileSpacer == null) {
        break missingId;
      }

      id = R.id.home_tile_recycler_view;
      RecyclerView homeTileRecyclerView = rootView.findViewById(id);
      if (homeTileRecyclerView == null) {
        break missingId;
      }

      id = R.id.navigation_button;
      ImageButton navigationButton = rootView.findViewById(id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.unread_message_icon;
      ImageView unreadMessageIcon = rootView.findViewById(id);
      if (unreadMessageIcon == null) {
        break missingId;
      }

      return new HomeLayoutTileBinding((RelativeLayout) rootView, homeLayoutMainView,
          homeLayoutTileSpacer, homeTileRecyclerView, navigationButton, unreadMessageIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, for example the spacer's id when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
