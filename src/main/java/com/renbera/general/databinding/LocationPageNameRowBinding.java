/*
 * Binds the location_page_name_row layout to a RelativeLayout root and its locationPageName
 * TextView. The static factories build the instance: inflate builds the view tree from the layout
 * and delegates to bind, and bind does the one findViewById lookup whose result the instance
 * keeps, so later access costs no search.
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

public final class LocationPageNameRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView locationPageName;

  private LocationPageNameRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationPageName) {
    this.rootView = rootView;
    this.locationPageName = locationPageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPageNameRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPageNameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_page_name_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPageNameRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.location_page_name;
      // findViewById searches the root and its descendants, so the TextView may sit at any depth
      // under the row.
      TextView locationPageName = rootView.findViewById(id);
      if (locationPageName == null) {
        break missingId;
      }

      return new LocationPageNameRowBinding((RelativeLayout) rootView, locationPageName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
