/*
 * Gives typed access to the audio list layout: a LinearLayout root holding one ListView. The
 * inflate overloads inflate that layout and delegate to bind, which finds the list view and throws
 * if it is absent.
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

public final class AudioListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView audioListView;

  private AudioListviewBinding(@NonNull LinearLayout rootView, @NonNull ListView audioListView) {
    this.rootView = rootView;
    this.audioListView = audioListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so passing true requires a non-null parent, or addView
    // fails.
    View root = inflater.inflate(R.layout.audio_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.audio_list_view;
      ListView audioListView = rootView.findViewById(id);
      if (audioListView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new AudioListviewBinding((LinearLayout) rootView, audioListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
