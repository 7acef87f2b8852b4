/*
 * Inflates the podcast_listview layout and keeps typed references to its root LinearLayout and its
 * ListView. Both inflate overloads end in bind, which can also be called on a view inflated
 * elsewhere; bind fails with the missing view's resource name.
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

@SuppressWarnings("unchecked")
public final class PodcastListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView podcastListView;

  private PodcastListviewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView podcastListView) {
    this.rootView = rootView;
    this.podcastListView = podcastListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, so the view is added at most once,
    // below.
    View root = inflater.inflate(R.layout.podcast_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastListviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the successful return, so the code after this block runs only when the
    // list is missing.
    missingId: {
      id = R.id.podcast_list_view;
      ListView podcastListView = rootView.findViewById(id);
      if (podcastListView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PodcastListviewBinding((LinearLayout) rootView, podcastListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
