/*
 * Gives typed access to the 23 child views of the calendar_feed_detail layout under a LinearLayout
 * root. The views are eleven TextViews, six RelativeLayouts, three LinearLayouts, and one each of
 * ImageButton, WebView and ImageView. Both inflate overloads build the tree and pass it to bind.
 * bind checks each ID in turn and either returns a fully populated binding or throws naming the
 * first missing view. All fields are final and are set only by the private constructor, so a
 * binding never holds a null view.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renbera.general.R;

/**
 * The views are kept as separate fields rather than in a collection. Any code that walks a group
 * of them, such as the containers or the labels, must list the fields itself.
 */
public final class CalendarFeedDetailBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout calendarDetailDatetimeContainer;

  @NonNull
  public final TextView calendarDetailEmailLabel;

  @NonNull
  public final RelativeLayout calendarDetailTopBackground;

  @NonNull
  public final TextView calendarDetailWebsiteLabel;

  @NonNull
  public final TextView calendarDetailWhenLabel;

  @NonNull
  public final TextView calendarDetailWhereLabel;

  @NonNull
  public final LinearLayout calendarDetailsDescriptionContainer;

  @NonNull
  public final ImageButton calendarfeedDetailAddToCalendar;

  @NonNull
  public final TextView calendarfeedDetailDate;

  /**
   * Declared as a WebView, so the element under this ID must be a WebView or a subclass. Otherwise
   * bind fails at the lookup.
   */
  @NonNull
  public final WebView calendarfeedDetailDescription;

  @NonNull
  public final TextView calendarfeedDetailEmail;

  @NonNull
  public final RelativeLayout calendarfeedDetailEmailContainer;

  @NonNull
  public final TextView calendarfeedDetailLocation;

  @NonNull
  public final RelativeLayout calendarfeedDetailLocationContainer;

  @NonNull
  public final TextView calendarfeedDetailRegister;

  @NonNull
  public final LinearLayout calendarfeedDetailRegisterContainer;

  @NonNull
  public final LinearLayout calendarfeedDetailShareEvent;

  @NonNull
  public final TextView calendarfeedDetailTiming;

  @NonNull
  public final TextView calendarfeedDetailTitle;

  @NonNull
  public final TextView calendarfeedDetailWebsite;

  @NonNull
  public final RelativeLayout calendarfeedDetailWebsiteContainer;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final RelativeLayout eventImageLayout;

  /**
   * Parameters follow the field order, and bind passes them in its lookup order. Many share a
   * type, for example eleven TextViews. Swapping two of the same type would still compile but
   * would wire fields to the wrong views, so the constructor and the call in bind must change
   * together.
   */
  private CalendarFeedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout calendarDetailDatetimeContainer,
      @NonNull TextView calendarDetailEmailLabel,
      @NonNull RelativeLayout calendarDetailTopBackground,
      @NonNull TextView calendarDetailWebsiteLabel, @NonNull TextView calendarDetailWhenLabel,
      @NonNull TextView calendarDetailWhereLabel,
      @NonNull LinearLayout calendarDetailsDescriptionContainer,
      @NonNull ImageButton calendarfeedDetailAddToCalendar,
      @NonNull TextView calendarfeedDetailDate, @NonNull WebView calendarfeedDetailDescription,
      @NonNull TextView calendarfeedDetailEmail,
      @NonNull RelativeLayout calendarfeedDetailEmailContainer,
      @NonNull TextView calendarfeedDetailLocation,
      @NonNull RelativeLayout calendarfeedDetailLocationContainer,
      @NonNull TextView calendarfeedDetailRegister,
      @NonNull LinearLayout calendarfeedDetailRegisterContainer,
      @NonNull LinearLayout calendarfeedDetailShareEvent,
      @NonNull TextView calendarfeedDetailTiming, @NonNull TextView calendarfeedDetailTitle,
      @NonNull TextView calendarfeedDetailWebsite,
      @NonNull RelativeLayout calendarfeedDetailWebsiteContainer, @NonNull ImageView eventImage,
      @NonNull RelativeLayout eventImageLayout) {
    this.rootView = rootView;
    this.calendarDetailDatetimeContainer = calendarDetailDatetimeContainer;
    this.calendarDetailEmailLabel = calendarDetailEmailLabel;
    this.calendarDetailTopBackground = calendarDetailTopBackground;
    this.calendarDetailWebsiteLabel = calendarDetailWebsiteLabel;
    this.calendarDetailWhenLabel = calendarDetailWhenLabel;
    this.calendarDetailWhereLabel = calendarDetailWhereLabel;
    this.calendarDetailsDescriptionContainer = calendarDetailsDescriptionContainer;
    this.calendarfeedDetailAddToCalendar = calendarfeedDetailAddToCalendar;
    this.calendarfeedDetailDate = calendarfeedDetailDate;
    this.calendarfeedDetailDescription = calendarfeedDetailDescription;
    this.calendarfeedDetailEmail = calendarfeedDetailEmail;
    this.calendarfeedDetailEmailContainer = calendarfeedDetailEmailContainer;
    this.calendarfeedDetailLocation = calendarfeedDetailLocation;
    this.calendarfeedDetailLocationContainer = calendarfeedDetailLocationContainer;
    this.calendarfeedDetailRegister = calendarfeedDetailRegister;
    this.calendarfeedDetailRegisterContainer = calendarfeedDetailRegisterContainer;
    this.calendarfeedDetailShareEvent = calendarfeedDetailShareEvent;
    this.calendarfeedDetailTiming = calendarfeedDetailTiming;
    this.calendarfeedDetailTitle = calendarfeedDetailTitle;
    this.calendarfeedDetailWebsite = calendarfeedDetailWebsite;
    this.calendarfeedDetailWebsiteContainer = calendarfeedDetailWebsiteContainer;
    this.eventImage = eventImage;
    this.eventImageLayout = eventImageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container, and the caller must attach it.
   */
  @NonNull
  public static CalendarFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static CalendarFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the inflated LinearLayout, which bind
    // needs to cast. Attaching it as part of inflation would return the parent instead.
    View root = inflater.inflate(R.layout.calendar_feed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 23 lookups, one per field, in alphabetical order of ID name, from
   * calendar_detail_datetime_container to event_image_layout. Each ID is searched for through the
   * whole subtree under rootView.
   */
  @NonNull
  public static CalendarFeedDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block with id holding that view's ID. The remaining
    // lookups and the constructor call are then skipped.
    missingId: {
      id = R.id.calendar_detail_datetime_container;
      // findViewById infers its return type from the variable. If the element under this ID is a
      // different view class, this assignment throws ClassCastException rather than leading to the
      // NullPointerException below.
      RelativeLayout calendarDetailDatetimeContainer = rootView.findViewById(R.id.calendar_detail_datetime_container);
      if (calendarDetailDatetimeContainer == null) {
        break missingId;
      }

      id = R.id.calendar_detail_email_label;
      TextView calendarDetailEmailLabel = rootView.findViewById(R.id.calendar_detail_email_label);
      if (calendarDetailEmailLabel == null) {
        break missingId;
      }

      id = R.id.calendar_detail_top_background;
      RelativeLayout calendarDetailTopBackground = rootView.findViewById(R.id.calendar_detail_top_background);
      if (calendarDetailTopBackground == null) {
        break missingId;
      }

      id = R.id.calendar_detail_website_label;
      TextView calendarDetailWebsiteLabel = rootView.findViewById(R.id.calendar_detail_website_label);
      if (calendarDetailWebsiteLabel == null) {
        break missingId;
      }

      id = R.id.calendar_detail_when_label;
      TextView calendarDetailWhenLabel = rootView.findViewById(R.id.calendar_detail_when_label);
      if (calendarDetailWhenLabel == null) {
        break missingId;
      }

      id = R.id.calendar_detail_where_label;
      TextView calendarDetailWhereLabel = rootView.findViewById(R.id.calendar_detail_where_label);
      if (calendarDetailWhereLabel == null) {
        break missingId;
      }

      id = R.id.calendar_details_description_container;
      LinearLayout calendarDetailsDescriptionContainer = rootView.findViewById(R.id.calendar_details_description_container);
      if (calendarDetailsDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_add_to_calendar;
      ImageButton calendarfeedDetailAddToCalendar = rootView.findViewById(R.id.calendarfeed_detail_add_to_calendar);
      if (calendarfeedDetailAddToCalendar == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_date;
      TextView calendarfeedDetailDate = rootView.findViewById(R.id.calendarfeed_detail_date);
      if (calendarfeedDetailDate == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_description;
      WebView calendarfeedDetailDescription = rootView.findViewById(R.id.calendarfeed_detail_description);
      if (calendarfeedDetailDescription == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_email;
      TextView calendarfeedDetailEmail = rootView.findViewById(R.id.calendarfeed_detail_email);
      if (calendarfeedDetailEmail == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_email_container;
      RelativeLayout calendarfeedDetailEmailContainer = rootView.findViewById(R.id.calendarfeed_detail_email_container);
      if (calendarfeedDetailEmailContainer == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_location;
      TextView calendarfeedDetailLocation = rootView.findViewById(R.id.calendarfeed_detail_location);
      if (calendarfeedDetailLocation == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_location_container;
      RelativeLayout calendarfeedDetailLocationContainer = rootView.findViewById(R.id.calendarfeed_detail_location_container);
      if (calendarfeedDetailLocationContainer == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_register;
      TextView calendarfeedDetailRegister = rootView.findViewById(R.id.calendarfeed_detail_register);
      if (calendarfeedDetailRegister == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_register_container;
      LinearLayout calendarfeedDetailRegisterContainer = rootView.findViewById(R.id.calendarfeed_detail_register_container);
      if (calendarfeedDetailRegisterContainer == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_share_event;
      LinearLayout calendarfeedDetailShareEvent = rootView.findViewById(R.id.calendarfeed_detail_share_event);
      if (calendarfeedDetailShareEvent == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_timing;
      TextView calendarfeedDetailTiming = rootView.findViewById(R.id.calendarfeed_detail_timing);
      if (calendarfeedDetailTiming == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_title;
      TextView calendarfeedDetailTitle = rootView.findViewById(R.id.calendarfeed_detail_title);
      if (calendarfeedDetailTitle == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_website;
      TextView calendarfeedDetailWebsite = rootView.findViewById(R.id.calendarfeed_detail_website);
      if (calendarfeedDetailWebsite == null) {
        break missingId;
      }

      id = R.id.calendarfeed_detail_website_container;
      RelativeLayout calendarfeedDetailWebsiteContainer = rootView.findViewById(R.id.calendarfeed_detail_website_container);
      if (calendarfeedDetailWebsiteContainer == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = rootView.findViewById(R.id.event_image);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_image_layout;
      RelativeLayout eventImageLayout = rootView.findViewById(R.id.event_image_layout);
      if (eventImageLayout == null) {
        break missingId;
      }

      // Runs only when all 23 lookups succeeded. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new CalendarFeedDetailBinding((LinearLayout) rootView, calendarDetailDatetimeContainer,
          calendarDetailEmailLabel, calendarDetailTopBackground, calendarDetailWebsiteLabel,
          calendarDetailWhenLabel, calendarDetailWhereLabel, calendarDetailsDescriptionContainer,
          calendarfeedDetailAddToCalendar, calendarfeedDetailDate, calendarfeedDetailDescription,
          calendarfeedDetailEmail, calendarfeedDetailEmailContainer, calendarfeedDetailLocation,
          calendarfeedDetailLocationContainer, calendarfeedDetailRegister,
          calendarfeedDetailRegisterContainer, calendarfeedDetailShareEvent, calendarfeedDetailTiming,
          calendarfeedDetailTitle, calendarfeedDetailWebsite, calendarfeedDetailWebsiteContainer,
          eventImage, eventImageLayout);
    }
    // For example, if only event_image_layout is absent, the first 22 lookups pass and the message
    // ends in :id/event_image_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
