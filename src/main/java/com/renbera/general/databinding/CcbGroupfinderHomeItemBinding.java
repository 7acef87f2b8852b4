/*
 * Binds a ccb_groupfinder_home_item row whose RelativeLayout root holds one TextView. inflate
 * builds the row and calls bind, which throws unless that view is found.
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

public final class CcbGroupfinderHomeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchCriteriaItem;

  /**
   * Called only from bind, after the single lookup has succeeded.
   */
  private CcbGroupfinderHomeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchCriteriaItem) {
    this.rootView = rootView;
    this.searchCriteriaItem = searchCriteriaItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcbGroupfinderHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcbGroupfinderHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, and a true attachToParent flag needs a non-null parent.
    View root = inflater.inflate(R.layout.ccb_groupfinder_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcbGroupfinderHomeItemBinding bind(@NonNull View rootView) {
    // With one lookup, the labeled block exits early only when search_criteria_item is absent. id
    // still holds that id for the message.
    int id;
    missingId: {
      id = R.id.search_criteria_item;
      TextView searchCriteriaItem = rootView.findViewById(id);
      if (searchCriteriaItem == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new CcbGroupfinderHomeItemBinding((RelativeLayout) rootView, searchCriteriaItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
