/*
 * Binds the tags_activity layout, a LinearLayout root with one ListView. Callers inflate through
 * either overload or bind an existing tree. bind throws an exception naming the ID if the list is
 * absent.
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

public final class TagsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView tagsTable;

  private TagsActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView tagsTable) {
    this.rootView = rootView;
    this.tagsTable = tagsTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tags_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsActivityBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit: a null tags_table leaves id set to
    // R.id.tags_table for the message below.
    missingId: {
      id = R.id.tags_table;
      ListView tagsTable = rootView.findViewById(id);
      if (tagsTable == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TagsActivityBinding((LinearLayout) rootView, tagsTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
