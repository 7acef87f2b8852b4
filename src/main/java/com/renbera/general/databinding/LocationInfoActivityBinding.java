/*
 * Binds the location_info_activity layout, exposing its RelativeLayout root and the required
 * ListView location_table. Callers inflate it with or without a parent, and every path ends in
 * bind. bind either returns the binding or throws a NullPointerException carrying the resource
 * name of the absent view.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class LocationInfoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView locationTable;

  private LocationInfoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView locationTable) {
    this.rootView = rootView;
    this.locationTable = locationTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the returned view is the inflated root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.location_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationInfoActivityBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.location_table;
      ListView locationTable = rootView.findViewById(id);
      if (locationTable == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a view of another type passed to
      // bind throws ClassCastException here.
      return new LocationInfoActivityBinding((RelativeLayout) rootView, locationTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
