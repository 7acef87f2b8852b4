/*
 * Binds the location_list_activity layout: a LinearLayout root holding the required ListView
 * location_list. The inflate overloads produce the view and hand it to bind. bind finds the list
 * by id and builds the binding, or throws naming location_list when the lookup returns null.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class LocationListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView locationList;

  private LocationListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView locationList) {
    this.rootView = rootView;
    this.locationList = locationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView returns the layout's own root to bind. Passing
    // the parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.location_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationListActivityBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.location_list;
      ListView locationList = rootView.findViewById(id);
      if (locationList == null) {
        break missingId;
      }

      return new LocationListActivityBinding((LinearLayout) rootView, locationList);
    }
    // Reached only through the break, so id is always location_list here. getResourceName turns
    // the integer into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
