/*
 * Binds the location_page_text_row layout: a RelativeLayout root, the TextView location_page_text
 * and a plain View under location_text_divider. bind resolves the text first and the divider
 * second, stopping at the first missing view and throwing with its resource name. The inflate
 * overloads only create the row and feed it to bind.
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

public final class LocationPageTextRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView locationPageText;

  /**
   * Typed as View because the lookup needs no subclass, so any view type under that id satisfies
   * bind.
   */
  @NonNull
  public final View locationTextDivider;

  private LocationPageTextRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationPageText, @NonNull View locationTextDivider) {
    this.rootView = rootView;
    this.locationPageText = locationPageText;
    this.locationTextDivider = locationTextDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPageTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so inflate returns it rather than the parent. It is then
    // added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.location_page_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPageTextRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.location_page_text;
      TextView locationPageText = rootView.findViewById(id);
      if (locationPageText == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps the error message pointed at the divider when it
      // is the one missing.
      id = R.id.location_text_divider;
      View locationTextDivider = rootView.findViewById(id);
      if (locationTextDivider == null) {
        break missingId;
      }

      return new LocationPageTextRowBinding((RelativeLayout) rootView, locationPageText,
          locationTextDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
