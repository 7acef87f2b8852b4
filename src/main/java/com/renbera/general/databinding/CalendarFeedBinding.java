/*
 * Wraps the calendar_feed layout so callers reach its ten child views through typed fields instead
 * of repeated lookups. Both inflate overloads build the view tree from the layout and pass it to
 * bind, and bind can also take a tree that already exists. bind looks up every child and creates
 * the object only when all of them are found. Every field is set once in the private constructor,
 * and the root is exposed only through getRoot.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

public final class CalendarFeedBinding implements ViewBinding {
  /**
   * Root of the tree, held as a LinearLayout because bind casts the view it receives to that type.
   * getRoot hands it out as it is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarfeedCalendar;

  @NonNull
  public final ImageView calendarfeedFilterButton;

  @NonNull
  public final ConstraintLayout calendarfeedHeader;

  @NonNull
  public final ImageButton calendarfeedHideButton;

  @NonNull
  public final ListView calendarfeedList;

  @NonNull
  public final ImageButton calendarfeedShowButton;

  @NonNull
  public final TextView calendarfeedTitle;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageButton navigationButton;

  @NonNull
  public final ImageView unreadMessageIcon;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this runs.
   */
  private CalendarFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarfeedCalendar, @NonNull ImageView calendarfeedFilterButton,
      @NonNull ConstraintLayout calendarfeedHeader, @NonNull ImageButton calendarfeedHideButton,
      @NonNull ListView calendarfeedList, @NonNull ImageButton calendarfeedShowButton,
      @NonNull TextView calendarfeedTitle, @NonNull ImageView headerImage,
      @NonNull ImageButton navigationButton, @NonNull ImageView unreadMessageIcon) {
    this.rootView = rootView;
    this.calendarfeedCalendar = calendarfeedCalendar;
    this.calendarfeedFilterButton = calendarfeedFilterButton;
    this.calendarfeedHeader = calendarfeedHeader;
    this.calendarfeedHideButton = calendarfeedHideButton;
    this.calendarfeedList = calendarfeedList;
    this.calendarfeedShowButton = calendarfeedShowButton;
    this.calendarfeedTitle = calendarfeedTitle;
    this.headerImage = headerImage;
    this.navigationButton = navigationButton;
    this.unreadMessageIcon = unreadMessageIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout width and height attributes are not turned into
   * LayoutParams. The caller attaches the returned root itself.
   */
  @NonNull
  public static CalendarFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. Otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static CalendarFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // happens separately through addView so that root stays the inflated view rather than the
    // parent, and bind needs that view.
    View root = inflater.inflate(R.layout.calendar_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, not just direct children, and returns
   * the first match for each ID.
   */
  @NonNull
  public static CalendarFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skips the constructor call and leaves id
    // set to the missing view's ID. Lookups after the first failure never run, so only one missing
    // view is ever reported.
    missingId: {
      id = R.id.calendarfeed_calendar;
      LinearLayout calendarfeedCalendar = rootView.findViewById(R.id.calendarfeed_calendar);
      if (calendarfeedCalendar == null) {
        break missingId;
      }

      id = R.id.calendarfeed_filter_button;
      ImageView calendarfeedFilterButton = rootView.findViewById(R.id.calendarfeed_filter_button);
      if (calendarfeedFilterButton == null) {
        break missingId;
      }

      id = R.id.calendarfeed_header;
      ConstraintLayout calendarfeedHeader = rootView.findViewById(R.id.calendarfeed_header);
      if (calendarfeedHeader == null) {
        break missingId;
      }

      id = R.id.calendarfeed_hide_button;
      ImageButton calendarfeedHideButton = rootView.findViewById(R.id.calendarfeed_hide_button);
      if (calendarfeedHideButton == null) {
        break missingId;
      }

      id = R.id.calendarfeed_list;
      ListView calendarfeedList = rootView.findViewById(R.id.calendarfeed_list);
      if (calendarfeedList == null) {
        break missingId;
      }

      id = R.id.calendarfeed_show_button;
      ImageButton calendarfeedShowButton = rootView.findViewById(R.id.calendarfeed_show_button);
      if (calendarfeedShowButton == null) {
        break missingId;
      }

      id = R.id.calendarfeed_title;
      TextView calendarfeedTitle = rootView.findViewById(R.id.calendarfeed_title);
      if (calendarfeedTitle == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = rootView.findViewById(R.id.header_image);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.navigation_button;
      ImageButton navigationButton = rootView.findViewById(R.id.navigation_button);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.unread_message_icon;
      ImageView unreadMessageIcon = rootView.findViewById(R.id.unread_message_icon);
      if (unreadMessageIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new CalendarFeedBinding((LinearLayout) rootView, calendarfeedCalendar,
          calendarfeedFilterButton, calendarfeedHeader, calendarfeedHideButton, calendarfeedList,
          calendarfeedShowButton, calendarfeedTitle, headerImage, navigationButton,
          unreadMessageIcon);
    }
    // getResourceName gives the package:type/entry form. For example, a tree without the header
    // view produces a message ending in :id/calendarfeed_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
