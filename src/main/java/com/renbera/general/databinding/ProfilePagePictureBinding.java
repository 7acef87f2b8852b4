/*
 * Gives typed access to a layout's cover image and circular profile picture. inflate builds the
 * view tree and passes it to bind, which looks up both children by ID. If either child is absent,
 * bind throws a NullPointerException naming the first ID not found. A bound instance only holds
 * the root and the two views.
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
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ProfilePagePictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView profileCoverPhoto;

  @NonNull
  public final CircularImageView profilePicture;

  private ProfilePagePictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView profileCoverPhoto, @NonNull CircularImageView profilePicture) {
    this.rootView = rootView;
    this.profileCoverPhoto = profileCoverPhoto;
    this.profilePicture = profilePicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePagePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent's layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePagePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params are still used, then adds the
    // view itself when asked. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_page_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePagePictureBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one not found.
    int id;
    // The lookups run in order, so if both views are absent the message names profile_cover_photo.
    missingId: {
      id = R.id.profile_cover_photo;
      ImageView profileCoverPhoto = rootView.findViewById(id);
      if (profileCoverPhoto == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      CircularImageView profilePicture = rootView.findViewById(id);
      if (profilePicture == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type fails with a
      // ClassCastException.
      return new ProfilePagePictureBinding((RelativeLayout) rootView, profileCoverPhoto,
          profilePicture);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
