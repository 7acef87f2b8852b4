/*
 * Binds the audio detail layout, whose root is a LinearLayout, to typed references for its seek
 * bar, two image views, four text views and play/pause button. Either inflate overload inflates
 * the layout and passes the root to bind. bind can also be applied to a view already inflated from
 * that layout. bind resolves all eight children once, and construction fails rather than leaving
 * any field null.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class AudioItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar audioBarSeek;

  @NonNull
  public final ImageView audioDetailBackground;

  @NonNull
  public final TextView audioDetailDescription;

  @NonNull
  public final ImageView audioDetailImage;

  @NonNull
  public final TextView audioDetailTitle;

  @NonNull
  public final TextView audioDuration;

  @NonNull
  public final TextView audioElapsed;

  @NonNull
  public final ImageButton playPause;

  /**
   * Reached only from bind, after all eight lookups succeeded, so every field is non-null for the
   * life of the instance.
   */
  private AudioItemDetailsBinding(@NonNull LinearLayout rootView, @NonNull SeekBar audioBarSeek,
      @NonNull ImageView audioDetailBackground, @NonNull TextView audioDetailDescription,
      @NonNull ImageView audioDetailImage, @NonNull TextView audioDetailTitle,
      @NonNull TextView audioDuration, @NonNull TextView audioElapsed,
      @NonNull ImageButton playPause) {
    this.rootView = rootView;
    this.audioBarSeek = audioBarSeek;
    this.audioDetailBackground = audioDetailBackground;
    this.audioDetailDescription = audioDetailDescription;
    this.audioDetailImage = audioDetailImage;
    this.audioDetailTitle = audioDetailTitle;
    this.audioDuration = audioDuration;
    this.audioElapsed = audioElapsed;
    this.playPause = playPause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only supplies layout parameters, and the manual addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.audio_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioItemDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before testing its result, so a break leaves id naming the view
    // that failed. If the seek bar and background exist but the description does not, the block
    // exits with id set to R.id.audio_detail_description, and the later views are never searched.
    missingId: {
      id = R.id.audio_bar_seek;
      SeekBar audioBarSeek = rootView.findViewById(id);
      if (audioBarSeek == null) {
        break missingId;
      }

      id = R.id.audio_detail_background;
      ImageView audioDetailBackground = rootView.findViewById(id);
      if (audioDetailBackground == null) {
        break missingId;
      }

      id = R.id.audio_detail_description;
      TextView audioDetailDescription = rootView.findViewById(id);
      if (audioDetailDescription == null) {
        break missingId;
      }

      id = R.id.audio_detail_image;
      ImageView audioDetailImage = rootView.findViewById(id);
      if (audioDetailImage == null) {
        break missingId;
      }

      id = R.id.audio_detail_title;
      TextView audioDetailTitle = rootView.findViewById(id);
      if (audioDetailTitle == null) {
        break missingId;
      }

      id = R.id.audio_duration;
      TextView audioDuration = rootView.findViewById(id);
      if (audioDuration == null) {
        break missingId;
      }

      id = R.id.audio_elapsed;
      TextView audioElapsed = rootView.findViewById(id);
      if (audioElapsed == null) {
        break missingId;
      }

      id = R.id.play_pause;
      // The lookup result is cast to ImageButton on assignment, so a view with this id of another
      // type throws ClassCastException instead of breaking out.
      ImageButton playPause = rootView.findViewById(id);
      if (playPause == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout, or this throws
      // ClassCastException.
      return new AudioItemDetailsBinding((LinearLayout) rootView, audioBarSeek,
          audioDetailBackground, audioDetailDescription, audioDetailImage, audioDetailTitle,
          audioDuration, audioElapsed, playPause);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
