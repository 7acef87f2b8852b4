/*
 * Binds the ccb_querypicker_item layout, a RelativeLayout row holding two ImageViews and a name
 * TextView. Callers inflate it through either inflate overload or pass an existing row to bind.
 * bind looks up arrow, icon and query_item_name in that order and builds the binding only when all
 * three are found.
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

public final class CcbQuerypickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView queryItemName;

  private CcbQuerypickerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView icon, @NonNull TextView queryItemName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.queryItemName = queryItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the row is created detached, without layout params
   * from any list or container.
   */
  @NonNull
  public static CcbQuerypickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcbQuerypickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ccb_querypicker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcbQuerypickerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    // Lookups run in the order arrow, icon, query_item_name. A row missing both icon and
    // query_item_name is therefore reported as missing icon, the first failure met.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.query_item_name;
      TextView queryItemName = rootView.findViewById(id);
      if (queryItemName == null) {
        break missingId;
      }

      // The passed view must itself be a RelativeLayout; any other root type fails this cast.
      return new CcbQuerypickerItemBinding((RelativeLayout) rootView, arrow, icon, queryItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
