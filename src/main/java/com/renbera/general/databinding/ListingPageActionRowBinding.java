/*
 * Wraps the root of the listing_page_action_row layout and its single required TextView, so
 * callers reach the text view through a field instead of repeated lookups. Both inflate overloads
 * end in bind. bind locates the child by id and either returns a new binding or throws naming the
 * missing id. The one-argument inflate passes a null parent and no attach.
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

public final class ListingPageActionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listingActionItem;

  private ListingPageActionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listingActionItem) {
    this.rootView = rootView;
    this.listingActionItem = listingActionItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingPageActionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingPageActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view the
    // layout's own root rather than the parent. When attachToParent is true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.listing_page_action_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingPageActionRowBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.listing_action_item;
      TextView listingActionItem = rootView.findViewById(id);
      if (listingActionItem == null) {
        break missingId;
      }

      return new ListingPageActionRowBinding((RelativeLayout) rootView, listingActionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
