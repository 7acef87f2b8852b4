/*
 * Wraps the navigation-menu child item layout. The inflate methods build the view tree and pass
 * its root to bind, which finds the active-item view and the title text by id and keeps them with
 * the RelativeLayout root. If any lookup fails, bind throws a NullPointerException naming the
 * missing id, so a returned binding always has every field set.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class NavigationMenuChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View navigationChildActiveItem;

  @NonNull
  public final TextView navigationChildTitle;

  private NavigationMenuChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View navigationChildActiveItem, @NonNull TextView navigationChildTitle) {
    this.rootView = rootView;
    this.navigationChildActiveItem = navigationChildActiveItem;
    this.navigationChildTitle = navigationChildTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching is done separately
    // below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.navigation_menu_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of the block to the throw below. Checks run
    // in field order, so if both views are missing, the active-item id is the one reported.
    missingId: {
      View navigationChildActiveItem = rootView.findViewById(R.id.navigation_child_active_item);
      if (navigationChildActiveItem == null) {
        id = R.id.navigation_child_active_item;
        break missingId;
      }
      TextView navigationChildTitle = rootView.findViewById(R.id.navigation_child_title);
      if (navigationChildTitle == null) {
        id = R.id.navigation_child_title;
        break missingId;
      }
      // The cast requires the root to be a RelativeLayout, or a ClassCastException is thrown.
      return new NavigationMenuChildItemBinding((RelativeLayout) rootView,
          navigationChildActiveItem, navigationChildTitle);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
