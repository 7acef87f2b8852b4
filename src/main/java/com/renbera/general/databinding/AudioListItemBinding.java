/*
 * Holds direct references to the views of one audio list row: artwork, date, title, a now-playing
 * view and a nested binding for an included arrow view. Inflating loads the row detached,
 * optionally attaches it, and calls bind. bind looks up each child in turn, wraps the included
 * arrow layout in its own binding, and returns an immutable holder. The first missing child stops
 * binding and is reported by resource name in a NullPointerException.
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

public final class AudioListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioArtwork;

  @NonNull
  public final TextView audioListItemDate;

  @NonNull
  public final TextView audioListItemTitle;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View audioNowPlaying;

  /**
   * Binding for the included arrow layout, through which callers reach that layout's own children.
   */
  @NonNull
  public final ListViewArrowImageviewBinding listViewArrowImageviewRef;

  private AudioListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView audioArtwork,
      @NonNull TextView audioListItemDate, @NonNull TextView audioListItemTitle,
      @NonNull View audioNowPlaying, @NonNull ListViewArrowImageviewBinding listViewArrowImageviewRef) {
    this.rootView = rootView;
    this.audioArtwork = audioArtwork;
    this.audioListItemDate = audioListItemDate;
    this.audioListItemTitle = audioListItemTitle;
    this.audioNowPlaying = audioNowPlaying;
    this.listViewArrowImageviewRef = listViewArrowImageviewRef;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching so its layout params are generated; attachment, if
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to that view, so among the five children only the
    // first missing one is named.
    missingId: {
      id = R.id.audio_artwork;
      ImageView audioArtwork = rootView.findViewById(id);
      if (audioArtwork == null) {
        break missingId;
      }

      id = R.id.audio_list_item_date;
      TextView audioListItemDate = rootView.findViewById(id);
      if (audioListItemDate == null) {
        break missingId;
      }

      id = R.id.audio_list_item_title;
      TextView audioListItemTitle = rootView.findViewById(id);
      if (audioListItemTitle == null) {
        break missingId;
      }

      id = R.id.audio_now_playing;
      View audioNowPlaying = rootView.findViewById(id);
      if (audioNowPlaying == null) {
        break missingId;
      }

      id = R.id.list_view_arrow_imageview_ref;
      View listViewArrowImageviewRef = rootView.findViewById(id);
      if (listViewArrowImageviewRef == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding so callers use typed fields instead of the
      // bare view.
      ListViewArrowImageviewBinding binding_listViewArrowImageviewRef = ListViewArrowImageviewBinding.bind(listViewArrowImageviewRef);

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new AudioListItemBinding((RelativeLayout) rootView, audioArtwork, audioListItemDate,
          audioListItemTitle, audioNowPlaying, binding_listViewArrowImageviewRef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
