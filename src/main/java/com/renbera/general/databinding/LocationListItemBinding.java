/*
 * Binds one row of the location_list_item layout, exposing the arrow ImageView and the title
 * TextView under a RelativeLayout root. A row may be inflated alone or against a parent, and each
 * path goes through bind. bind requires both children and reports the first missing one by
 * resource name.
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

public final class LocationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView locationListItemArrow;

  @NonNull
  public final TextView locationListItemTitle;

  private LocationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView locationListItemArrow, @NonNull TextView locationListItemTitle) {
    this.rootView = rootView;
    this.locationListItemArrow = locationListItemArrow;
    this.locationListItemTitle = locationListItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself. With attachToParent false, the
    // row gets layout params from the parent but stays unattached for the caller to place.
    View root = inflater.inflate(R.layout.location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationListItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      // The arrow is checked before the title, so a row missing both reports
      // location_list_item_arrow.
      id = R.id.location_list_item_arrow;
      ImageView locationListItemArrow = rootView.findViewById(id);
      if (locationListItemArrow == null) {
        break missingId;
      }

      id = R.id.location_list_item_title;
      TextView locationListItemTitle = rootView.findViewById(id);
      if (locationListItemTitle == null) {
        break missingId;
      }

      // Only reached once both lookups succeed, so neither public field is ever null.
      return new LocationListItemBinding((RelativeLayout) rootView, locationListItemArrow,
          locationListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
