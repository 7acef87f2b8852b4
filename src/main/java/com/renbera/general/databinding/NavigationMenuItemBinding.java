/*
 * Wraps the navigation-menu item layout, made of an active-item marker view, a group arrow image
 * and a title text. Inflating produces the tree, and bind pulls the three children out by id.
 * Either every field is filled or a NullPointerException names the first absent id, so a caller
 * never holds a partly bound item.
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

public final class NavigationMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View navigationActiveItem;

  @NonNull
  public final ImageView navigationGroupArrow;

  @NonNull
  public final TextView navigationTitle;

  private NavigationMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View navigationActiveItem, @NonNull ImageView navigationGroupArrow,
      @NonNull TextView navigationTitle) {
    this.rootView = rootView;
    this.navigationActiveItem = navigationActiveItem;
    this.navigationGroupArrow = navigationGroupArrow;
    this.navigationTitle = navigationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while attaching is deferred. The attachToParent
    // branch below calls parent directly, so it needs a real parent.
    View root = inflater.inflate(R.layout.navigation_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in declaration order, and the first failure sets id and skips straight to
    // the throw.
    missingId: {
      View navigationActiveItem = rootView.findViewById(R.id.navigation_active_item);
      if (navigationActiveItem == null) {
        id = R.id.navigation_active_item;
        break missingId;
      }
      // Matching is by id only, and the assignment casts the result, so a non-ImageView here fails
      // with ClassCastException.
      ImageView navigationGroupArrow = rootView.findViewById(R.id.navigation_group_arrow);
      if (navigationGroupArrow == null) {
        id = R.id.navigation_group_arrow;
        break missingId;
      }
      TextView navigationTitle = rootView.findViewById(R.id.navigation_title);
      if (navigationTitle == null) {
        id = R.id.navigation_title;
        break missingId;
      }
      // Requires the root to be a RelativeLayout.
      return new NavigationMenuItemBinding((RelativeLayout) rootView, navigationActiveItem,
          navigationGroupArrow, navigationTitle);
    }
    // Builds the error from the resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
