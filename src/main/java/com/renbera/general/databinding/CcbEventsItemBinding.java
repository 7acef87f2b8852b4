/*
 * Binds one inflated ccb_events_item row: it holds the RelativeLayout root plus two text views and
 * a check-in image, each found by id. Both inflate overloads pass the new tree to bind. bind
 * confirms every required view exists before the constructor runs, so a finished instance never
 * holds a null field.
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

public final class CcbEventsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView calendarDate;

  @NonNull
  public final ImageView checkinIndicator;

  @NonNull
  public final TextView headline;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private CcbEventsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView calendarDate,
      @NonNull ImageView checkinIndicator, @NonNull TextView headline) {
    this.rootView = rootView;
    this.calendarDate = calendarDate;
    this.checkinIndicator = checkinIndicator;
    this.headline = headline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcbEventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets a null root. The layout_ attributes on the row's root
    // element then produce no LayoutParams until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcbEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams for that parent type, and false
    // defers attaching to the check below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.ccb_events_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcbEventsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.calendar_date;
      TextView calendarDate = rootView.findViewById(id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.checkin_indicator;
      ImageView checkinIndicator = rootView.findViewById(id);
      if (checkinIndicator == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new CcbEventsItemBinding((RelativeLayout) rootView, calendarDate, checkinIndicator,
          headline);
    }
    // Reached only through a break, so id is the first absent id in lookup order. If
    // checkin_indicator and headline were both missing, the message names checkin_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
