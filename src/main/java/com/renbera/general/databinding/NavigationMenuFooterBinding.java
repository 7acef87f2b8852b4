/*
 * Wraps the navigation-menu footer layout, whose only looked-up child is the settings ImageButton.
 * The inflate methods create the tree and hand it to bind, which either returns a binding holding
 * the button and the RelativeLayout root or throws naming the missing id.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class NavigationMenuFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton menuFooterSettings;

  private NavigationMenuFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton menuFooterSettings) {
    this.rootView = rootView;
    this.menuFooterSettings = menuFooterSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root the parent's layout params. Adding it is a
    // separate step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_menu_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuFooterBinding bind(@NonNull View rootView) {
    int id;
    // A missing button sets id and jumps past the return to the exception.
    missingId: {
      ImageButton menuFooterSettings = rootView.findViewById(R.id.menu_footer_settings);
      if (menuFooterSettings == null) {
        id = R.id.menu_footer_settings;
        break missingId;
      }
      // The root must be a RelativeLayout, or this cast fails.
      return new NavigationMenuFooterBinding((RelativeLayout) rootView, menuFooterSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
