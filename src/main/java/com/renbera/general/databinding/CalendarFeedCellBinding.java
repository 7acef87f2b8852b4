/*
 * Binds the calendar_feed_cell layout to typed fields for its dot ImageView, its LinearLayout
 * container and its tv1 TextView, under a FrameLayout root. inflate builds the tree and hands it
 * to bind, which constructs the object only after all three lookups succeed.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class CalendarFeedCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView calendarCellDot;

  @NonNull
  public final LinearLayout customCell;

  @NonNull
  public final TextView tv1;

  private CalendarFeedCellBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView calendarCellDot, @NonNull LinearLayout customCell,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.calendarCellDot = calendarCellDot;
    this.customCell = customCell;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFeedCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching through addView instead of through inflate keeps root as the inflated FrameLayout. A
   * null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static CalendarFeedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_feed_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFeedCellBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order dot, container, text. If both the dot and tv1 are missing, only the
    // dot's ID appears in the exception.
    missingId: {
      id = R.id.calendar_cell_dot;
      ImageView calendarCellDot = rootView.findViewById(R.id.calendar_cell_dot);
      if (calendarCellDot == null) {
        break missingId;
      }

      id = R.id.custom_cell;
      LinearLayout customCell = rootView.findViewById(R.id.custom_cell);
      if (customCell == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new CalendarFeedCellBinding((FrameLayout) rootView, calendarCellDot, customCell, tv1);
    }
    // For example, a cell with no tv1 view produces a message ending in :id/tv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
