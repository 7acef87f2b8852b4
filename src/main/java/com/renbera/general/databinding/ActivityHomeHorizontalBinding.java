/*
 * Holds typed references to the views of the activity_home_horizontal layout, whose root is a
 * RelativeLayout holding a ViewPager, a CirclePageIndicator, a navigation button, a spacer
 * TextView and an unread-message icon. Both inflate overloads inflate the layout unattached,
 * optionally add it to a parent, and then hand the root to bind. bind looks up each required child
 * by ID and builds the binding whose fields never change afterwards. If any lookup fails, bind
 * throws a NullPointerException naming the resource, so a layout missing one of these IDs cannot
 * produce a binding.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renbera.general.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class ActivityHomeHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeLayoutTileSpacerHorizontal;

  @NonNull
  public final ViewPager myviewpager;

  @NonNull
  public final ImageButton navigationButton;

  @NonNull
  public final CirclePageIndicator tabIndicator;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout topLevelLayout;

  @NonNull
  public final ImageView unreadMessageIcon;

  private ActivityHomeHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeLayoutTileSpacerHorizontal, @NonNull ViewPager myviewpager,
      @NonNull ImageButton navigationButton, @NonNull CirclePageIndicator tabIndicator,
      @NonNull RelativeLayout topLevelLayout, @NonNull ImageView unreadMessageIcon) {
    this.rootView = rootView;
    this.homeLayoutTileSpacerHorizontal = homeLayoutTileSpacerHorizontal;
    this.myviewpager = myviewpager;
    this.navigationButton = navigationButton;
    this.tabIndicator = tabIndicator;
    this.topLevelLayout = topLevelLayout;
    this.unreadMessageIcon = unreadMessageIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the caller must place getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so the returned View is the layout's own root and not the
    // parent, which bind requires; attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_home_horizontal, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeHorizontalBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID whose lookup returned null, which the exception message
    // below reports.
    int id;
    // Each null lookup breaks out of this labeled block to the throw. The return is reached only
    // when all five lookups succeed. Because lookups run in order, the first absent ID is the one
    // reported: if both myviewpager and tabIndicator are absent, the message names myviewpager.
    missingId: {
      id = R.id.home_layout_tile_spacer_horizontal;
      TextView homeLayoutTileSpacerHorizontal = rootView.findViewById(id);
      if (homeLayoutTileSpacerHorizontal == null) {
        break missingId;
      }

      id = R.id.myviewpager;
      ViewPager myviewpager = rootView.findViewById(id);
      if (myviewpager == null) {
        break missingId;
      }

      id = R.id.navigation_button;
      ImageButton navigationButton = rootView.findViewById(id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      CirclePageIndicator tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      // Not looked up, because the top-level layout is the root itself; a root that is not a
      // RelativeLayout fails here with ClassCastException rather than the NullPointerException.
      RelativeLayout topLevelLayout = (RelativeLayout) rootView;

      id = R.id.unread_message_icon;
      ImageView unreadMessageIcon = rootView.findViewById(id);
      if (unreadMessageIcon == null) {
        break missingId;
      }

      return new ActivityHomeHorizontalBinding((RelativeLayout) rootView,
          homeLayoutTileSpacerHorizontal, myviewpager, navigationButton, tabIndicator,
          topLevelLayout, unreadMessageIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
