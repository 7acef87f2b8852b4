/*
 * Binds the calendar_feed_item layout's three TextViews, for location, timing and title, under a
 * LinearLayout root. Both inflate overloads produce the view tree and hand it to bind, which
 * builds the object only once all three views are found.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class CalendarFeedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarItemLocation;

  @NonNull
  public final TextView calendarItemTiming;

  @NonNull
  public final TextView calendarItemTitle;

  private CalendarFeedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarItemLocation, @NonNull TextView calendarItemTiming,
      @NonNull TextView calendarItemTitle) {
    this.rootView = rootView;
    this.calendarItemLocation = calendarItemLocation;
    this.calendarItemTiming = calendarItemTiming;
    this.calendarItemTitle = calendarItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout width and height attributes are dropped. A caller that
   * adds it to a container later gets that container's default parameters.
   */
  @NonNull
  public static CalendarFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static CalendarFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only if location, timing and title are all found, checked in that order anywhere under
   * rootView.
   */
  @NonNull
  public static CalendarFeedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendar_item_location;
      TextView calendarItemLocation = rootView.findViewById(R.id.calendar_item_location);
      if (calendarItemLocation == null) {
        break missingId;
      }

      id = R.id.calendar_item_timing;
      TextView calendarItemTiming = rootView.findViewById(R.id.calendar_item_timing);
      if (calendarItemTiming == null) {
        break missingId;
      }

      id = R.id.calendar_item_title;
      TextView calendarItemTitle = rootView.findViewById(R.id.calendar_item_title);
      if (calendarItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CalendarFeedItemBinding((LinearLayout) rootView, calendarItemLocation,
          calendarItemTiming, calendarItemTitle);
    }
    // For example, a row with location present but timing missing produces a message ending in
    // :id/calendar_item_timing, and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
