/*
 * Wraps the navigation-menu header layout, which has home, inbox and push image buttons, a profile
 * name text and a circular profile picture. Both inflate overloads end in bind, which looks up
 * each of the five views by id under the given root. It returns a binding only when all five are
 * found, and otherwise throws a NullPointerException naming the first id it could not find. The
 * fields are final and public, so callers use them directly after binding.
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
import com.mikhaellopez.circularimageview.CircularImageView;

public final class NavigationMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuHomeButton;

  @NonNull
  public final ImageView menuInboxButton;

  @NonNull
  public final TextView menuProfileName;

  @NonNull
  public final CircularImageView menuProfilePicture;

  @NonNull
  public final ImageView menuPushButton;

  private NavigationMenuHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView menuHomeButton, @NonNull ImageView menuInboxButton,
      @NonNull TextView menuProfileName, @NonNull CircularImageView menuProfilePicture,
      @NonNull ImageView menuPushButton) {
    this.rootView = rootView;
    this.menuHomeButton = menuHomeButton;
    this.menuInboxButton = menuInboxButton;
    this.menuProfileName = menuProfileName;
    this.menuProfilePicture = menuProfilePicture;
    this.menuPushButton = menuPushButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Adding the root happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. For example, if both the inbox button and the
    // picture are absent, the error names the inbox button, because it is checked first.
    missingId: {
      ImageView menuHomeButton = rootView.findViewById(R.id.menu_home_button);
      if (menuHomeButton == null) {
        id = R.id.menu_home_button;
        break missingId;
      }
      ImageView menuInboxButton = rootView.findViewById(R.id.menu_inbox_button);
      if (menuInboxButton == null) {
        id = R.id.menu_inbox_button;
        break missingId;
      }
      TextView menuProfileName = rootView.findViewById(R.id.menu_profile_name);
      if (menuProfileName == null) {
        id = R.id.menu_profile_name;
        break missingId;
      }
      // The found view is cast to the declared type when assigned, so a view with this id but a
      // different class throws ClassCastException instead of being reported as missing.
      CircularImageView menuProfilePicture = rootView.findViewById(R.id.menu_profile_picture);
      if (menuProfilePicture == null) {
        id = R.id.menu_profile_picture;
        break missingId;
      }
      ImageView menuPushButton = rootView.findViewById(R.id.menu_push_button);
      if (menuPushButton == null) {
        id = R.id.menu_push_button;
        break missingId;
      }
      // The root is cast to RelativeLayout, so bind only accepts a view of that type.
      return new NavigationMenuHeaderBinding((RelativeLayout) rootView, menuHomeButton,
          menuInboxButton, menuProfileName, menuProfilePicture, menuPushButton);
    }
    // The id is resolved to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
