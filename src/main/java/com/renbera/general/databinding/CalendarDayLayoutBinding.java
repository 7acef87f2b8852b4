/*
 * Holds typed references to the views of the calendar day cell: a ConstraintLayout root that
 * contains a day label and two indicator images. Instances come only from inflate or bind, because
 * the constructor is private. Inflate builds the view tree and passes its root to bind. Bind looks
 * up each child by id and throws a NullPointerException that names the first id it cannot find, so
 * every binding it returns holds non-null references.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

/**
 * A view-binding class for the calendar_day_layout XML layout file.
 */
public final class CalendarDayLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as calendarDayLayout, because bind passes the root
   * view for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calendarDayLayout;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final ImageView eventIndicator;

  @NonNull
  public final ImageView selectedIndicator;

  private CalendarDayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarDayLayout, @NonNull TextView calendarDayText,
      @NonNull ImageView eventIndicator, @NonNull ImageView selectedIndicator) {
    this.rootView = rootView;
    this.calendarDayLayout = calendarDayLayout;
    this.calendarDayText = calendarDayText;
    this.eventIndicator = eventIndicator;
    this.selectedIndicator = selectedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. The return statement inside the block is reached only when all three lookups succeed.
    missingId: {
      // The layout root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout calendarDayLayout = (ConstraintLayout) rootView;

      id = R.id.calendarDayText;
      TextView calendarDayText = rootView.findViewById(id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.event_indicator;
      ImageView eventIndicator = rootView.findViewById(id);
      if (eventIndicator == null) {
        break missingId;
      }

      id = R.id.selected_indicator;
      ImageView selectedIndicator = rootView.findViewById(id);
      if (selectedIndicator == null) {
        break missingId;
      }

      return new CalendarDayLayoutBinding((ConstraintLayout) rootView, calendarDayLayout,
          calendarDayText, eventIndicator, selectedIndicator);
    }
    // Converts the numeric id into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
