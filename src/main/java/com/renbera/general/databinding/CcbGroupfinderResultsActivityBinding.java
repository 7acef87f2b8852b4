/*
 * Binds the ccb_groupfinder_results_activity screen: a LinearLayout root with a RelativeLayout
 * header, a title TextView and a ListView. inflate creates the tree and passes it to bind. bind
 * searches the root's whole subtree for each id and builds the binding only once all three are
 * found; otherwise it throws and names the first missing id.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class CcbGroupfinderResultsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A layout container is bound as a plain view here. findViewById searches the whole subtree, so
   * its children can also be looked up by id.
   */
  @NonNull
  public final RelativeLayout groupfinderResultsHeader;

  @NonNull
  public final TextView groupfinderResultsTitle;

  @NonNull
  public final ListView resultsList;

  /**
   * Reached only from bind, with all three views already known to be non-null.
   */
  private CcbGroupfinderResultsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupfinderResultsHeader,
      @NonNull TextView groupfinderResultsTitle, @NonNull ListView resultsList) {
    this.rootView = rootView;
    this.groupfinderResultsHeader = groupfinderResultsHeader;
    this.groupfinderResultsTitle = groupfinderResultsTitle;
    this.resultsList = resultsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcbGroupfinderResultsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from the inflater, and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcbGroupfinderResultsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the LayoutParams, while attaching is left to the flag below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ccb_groupfinder_results_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcbGroupfinderResultsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.groupfinder_results_header;
      RelativeLayout groupfinderResultsHeader = rootView.findViewById(id);
      if (groupfinderResultsHeader == null) {
        break missingId;
      }

      id = R.id.groupfinder_results_title;
      TextView groupfinderResultsTitle = rootView.findViewById(id);
      if (groupfinderResultsTitle == null) {
        break missingId;
      }

      id = R.id.results_list;
      // The list is bound exactly as inflated, because nothing in this code sets an adapter on it.
      ListView resultsList = rootView.findViewById(id);
      if (resultsList == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or this cast throws.
      return new CcbGroupfinderResultsActivityBinding((LinearLayout) rootView,
          groupfinderResultsHeader, groupfinderResultsTitle, resultsList);
    }
    // If groupfinder_results_title and results_list were both missing, the message would name only
    // groupfinder_results_title, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
