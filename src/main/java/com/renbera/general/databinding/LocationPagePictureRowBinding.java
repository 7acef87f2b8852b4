/*
 * Binds the location_page_picture_row layout, a RelativeLayout root around a single required
 * ImageView, location_photo. The inflate overloads create the view and delegate to bind. bind
 * resolves the photo by id and returns a binding holding both views, or throws a
 * NullPointerException with the id's resource name.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class LocationPagePictureRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView locationPhoto;

  private LocationPagePictureRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView locationPhoto) {
    this.rootView = rootView;
    this.locationPhoto = locationPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPagePictureRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPagePictureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the return value the row's root. Attachment, when asked
    // for, is a separate addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.location_page_picture_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPagePictureRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.location_photo;
      // findViewById also searches nested descendants, so the photo need not be a direct child of
      // the root.
      ImageView locationPhoto = rootView.findViewById(id);
      if (locationPhoto == null) {
        break missingId;
      }

      return new LocationPagePictureRowBinding((RelativeLayout) rootView, locationPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
