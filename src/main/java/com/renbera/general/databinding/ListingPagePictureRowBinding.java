/*
 * Binds the listing_page_picture_row layout: a RelativeLayout root plus three required ImageViews
 * for a back button, a background photo and a logo. Inflation goes through bind, which looks the
 * three children up in a fixed order. It stops at the first one absent and throws with that id's
 * resource name; otherwise it builds a binding whose final fields hold all four views.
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

public final class ListingPagePictureRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listingBackButton;

  @NonNull
  public final ImageView listingBackgroundPhoto;

  @NonNull
  public final ImageView listingPageLogo;

  private ListingPagePictureRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listingBackButton, @NonNull ImageView listingBackgroundPhoto,
      @NonNull ImageView listingPageLogo) {
    this.rootView = rootView;
    this.listingBackButton = listingBackButton;
    this.listingBackgroundPhoto = listingBackgroundPhoto;
    this.listingPageLogo = listingPageLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingPagePictureRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingPagePictureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can build layout params from it. Attaching is done by hand
    // so the binding's root stays the inflated RelativeLayout, not the parent.
    View root = inflater.inflate(R.layout.listing_page_picture_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingPagePictureRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookup order decides which id the error reports: if both the back button and the logo are
    // missing, only listing_back_button is named, because the break leaves the block at the first
    // failure.
    missingId: {
      id = R.id.listing_back_button;
      ImageView listingBackButton = rootView.findViewById(id);
      if (listingBackButton == null) {
        break missingId;
      }

      id = R.id.listing_background_photo;
      ImageView listingBackgroundPhoto = rootView.findViewById(id);
      if (listingBackgroundPhoto == null) {
        break missingId;
      }

      id = R.id.listing_page_logo;
      ImageView listingPageLogo = rootView.findViewById(id);
      if (listingPageLogo == null) {
        break missingId;
      }

      return new ListingPagePictureRowBinding((RelativeLayout) rootView, listingBackButton,
          listingBackgroundPhoto, listingPageLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
