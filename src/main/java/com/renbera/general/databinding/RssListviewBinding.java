/*
 * Binds the rss_listview layout: a LinearLayout root holding an error TextView and a ListView.
 * inflate builds the tree and passes it to bind. bind requires both children by ID and throws with
 * the missing resource name if either is absent.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class RssListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rssErrorText;

  @NonNull
  public final ListView rssListView;

  private RssListviewBinding(@NonNull LinearLayout rootView, @NonNull TextView rssErrorText,
      @NonNull ListView rssListView) {
    this.rootView = rootView;
    this.rssErrorText = rssErrorText;
    this.rssListView = rssListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RssListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RssListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view to parent only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rss_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RssListviewBinding bind(@NonNull View rootView) {
    int id;
    // If rss_error_text is missing, the block exits before rss_list_view is looked up, so each
    // call reports at most one missing ID.
    missingId: {
      id = R.id.rss_error_text;
      TextView rssErrorText = rootView.findViewById(id);
      if (rssErrorText == null) {
        break missingId;
      }

      id = R.id.rss_list_view;
      ListView rssListView = rootView.findViewById(id);
      if (rssListView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RssListviewBinding((LinearLayout) rootView, rssErrorText, rssListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
