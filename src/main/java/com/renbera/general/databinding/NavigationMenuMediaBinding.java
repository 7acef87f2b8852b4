/*
 * Wraps the navigation-menu media layout, made of an album image and its frame, the item name and
 * now-playing texts, and a play/pause image. The inflate overloads create the tree and pass it to
 * bind, which looks up the five children by id and returns them with the RelativeLayout root. The
 * first missing id aborts binding with a NullPointerException that names it, so a returned binding
 * has every view present.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class NavigationMenuMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuMediaAlbum;

  @NonNull
  public final FrameLayout menuMediaAlbumFrame;

  @NonNull
  public final TextView menuMediaItemName;

  @NonNull
  public final TextView menuMediaNowPlaying;

  @NonNull
  public final ImageView menuMediaPlayPause;

  private NavigationMenuMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView menuMediaAlbum, @NonNull FrameLayout menuMediaAlbumFrame,
      @NonNull TextView menuMediaItemName, @NonNull TextView menuMediaNowPlaying,
      @NonNull ImageView menuMediaPlayPause) {
    this.rootView = rootView;
    this.menuMediaAlbum = menuMediaAlbum;
    this.menuMediaAlbumFrame = menuMediaAlbumFrame;
    this.menuMediaItemName = menuMediaItemName;
    this.menuMediaNowPlaying = menuMediaNowPlaying;
    this.menuMediaPlayPause = menuMediaPlayPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationMenuMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent, so its layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationMenuMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, while attaching is a separate step.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.navigation_menu_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationMenuMediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run album, frame, item name, now playing, then play/pause. If, say, both text views
    // are missing, the item name id is reported.
    missingId: {
      ImageView menuMediaAlbum = rootView.findViewById(R.id.menu_media_album);
      if (menuMediaAlbum == null) {
        id = R.id.menu_media_album;
        break missingId;
      }
      // The frame and the album are found independently by id anywhere under the root, so this
      // code does not depend on one being nested in the other.
      FrameLayout menuMediaAlbumFrame = rootView.findViewById(R.id.menu_media_album_frame);
      if (menuMediaAlbumFrame == null) {
        id = R.id.menu_media_album_frame;
        break missingId;
      }
      TextView menuMediaItemName = rootView.findViewById(R.id.menu_media_item_name);
      if (menuMediaItemName == null) {
        id = R.id.menu_media_item_name;
        break missingId;
      }
      TextView menuMediaNowPlaying = rootView.findViewById(R.id.menu_media_now_playing);
      if (menuMediaNowPlaying == null) {
        id = R.id.menu_media_now_playing;
        break missingId;
      }
      ImageView menuMediaPlayPause = rootView.findViewById(R.id.menu_media_play_pause);
      if (menuMediaPlayPause == null) {
        id = R.id.menu_media_play_pause;
        break missingId;
      }
      // The root must be a RelativeLayout for this cast to succeed.
      return new NavigationMenuMediaBinding((RelativeLayout) rootView, menuMediaAlbum,
          menuMediaAlbumFrame, menuMediaItemName, menuMediaNowPlaying, menuMediaPlayPause);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
