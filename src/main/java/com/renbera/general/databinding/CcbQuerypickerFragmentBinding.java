/*
 * Binds the ccb_querypicker_fragment layout, a LinearLayout root with a single ListView. The
 * inflate overloads end in bind, which checks that query_picker exists before an instance is
 * built, so queryPicker is never null.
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

public final class CcbQuerypickerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView queryPicker;

  private CcbQuerypickerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView queryPicker) {
    this.rootView = rootView;
    this.queryPicker = queryPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root stays detached and lacks container layout params until
   * the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static CcbQuerypickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcbQuerypickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ccb_querypicker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcbQuerypickerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.query_picker;
      ListView queryPicker = rootView.findViewById(id);
      if (queryPicker == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast. A null lookup skips this line and
      // reaches the throw with id equal to R.id.query_picker.
      return new CcbQuerypickerFragmentBinding((LinearLayout) rootView, queryPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
