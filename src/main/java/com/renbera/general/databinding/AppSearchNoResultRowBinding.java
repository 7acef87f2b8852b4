/*
 * Wraps an inflated no-results search row so callers get its two text views without repeated
 * lookups. Both inflate overloads load the row detached, optionally add it to the parent, then
 * pass the root to bind. bind finds each required child and builds an immutable holder, and a
 * missing child aborts with an exception naming its id.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class AppSearchNoResultRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchNoResultsSubtext;

  @NonNull
  public final TextView searchNoResultsText;

  private AppSearchNoResultRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchNoResultsSubtext, @NonNull TextView searchNoResultsText) {
    this.rootView = rootView;
    this.searchNoResultsSubtext = searchNoResultsSubtext;
    this.searchNoResultsText = searchNoResultsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSearchNoResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the row's root, and the row
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSearchNoResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but without attaching, so the parent's layout params are still
    // applied, then attaches by hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_search_no_result_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSearchNoResultRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the error path with id
    // holding the lookup that failed; for example, if the subtext is found but the main text is
    // not, id ends as search_no_results_text.
    missingId: {
      id = R.id.search_no_results_subtext;
      TextView searchNoResultsSubtext = rootView.findViewById(id);
      if (searchNoResultsSubtext == null) {
        break missingId;
      }

      id = R.id.search_no_results_text;
      TextView searchNoResultsText = rootView.findViewById(id);
      if (searchNoResultsText == null) {
        break missingId;
      }

      // The root view itself must be a RelativeLayout or this cast throws ClassCastException.
      return new AppSearchNoResultRowBinding((RelativeLayout) rootView, searchNoResultsSubtext,
          searchNoResultsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
