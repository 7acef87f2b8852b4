package com.renbera.modules.calendarfeed.model;

import com.renbera.general.R;
import com.renbera.helpers.ListItem;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import org.joda.time.DateTime;

/**
 * An event of a calendar feed, as the API sends it. An event that spans several days is listed on each of them: each
 * listing is a copy that knows the day it is shown on (displayOnDate).
 */
public class CalendarItem implements ListItem {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("start")
    private DateTime start;

    @SerializedName("end")
    private DateTime end;

    @SerializedName("all_day")
    private boolean allDay;

    @SerializedName("location")
    private String location;

    @SerializedName("registration_link")
    private String registrationLink;

    @SerializedName("website_link")
    private String websiteLink;

    @SerializedName("email")
    private String email;

    @SerializedName("description")
    private String description;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("calendar")
    private Calendar calendar;

    // The day this listing of the event is shown on; set by the app, not sent
    private transient DateTime displayOnDate;

    /**
     * The calendar of the feed that an event belongs to.
     */
    public static class Calendar {

        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * A listing of this event on the given day.
     */
    public CalendarItem displayedOn(DateTime day) {
        CalendarItem item = new CalendarItem();
        item.id = id;
        item.title = title;
        item.start = start;
        item.end = end;
        item.allDay = allDay;
        item.location = location;
        item.registrationLink = registrationLink;
        item.websiteLink = websiteLink;
        item.email = email;
        item.description = description;
        item.imageUrl = imageUrl;
        item.calendar = calendar;
        item.displayOnDate = day;
        return item;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public DateTime getStart() {
        return start;
    }

    /**
     * The end of the event; an event sent without one ends when it starts.
     */
    public DateTime getEnd() {
        return end != null ? end : start;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public String getLocation() {
        return location;
    }

    public String getRegistrationLink() {
        return registrationLink;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    public String getEmail() {
        return email;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public DateTime getDisplayOnDate() {
        return displayOnDate;
    }

    /**
     * The event's hours, e.g. "7:00 PM - 9:00 PM"; empty for an all-day event.
     */
    public String getStartEndString() {
        if (allDay || start == null) {
            return "";
        }
        String startString = start.toString("h:mm a", Locale.US);
        DateTime end = getEnd();
        if (end.isEqual(start)) {
            return startString;
        }
        return startString + " - " + end.toString("h:mm a", Locale.US);
    }

    /**
     * The event's start and end with their days, e.g. "Mar 3, 7:00 PM - Mar 5, 9:00 PM", for an event over days.
     */
    public String getStartEndStringWithDate() {
        if (start == null) {
            return "";
        }
        String pattern = allDay ? "MMM d" : "MMM d, h:mm a";
        return start.toString(pattern, Locale.US) + " - " + getEnd().toString(pattern, Locale.US);
    }

    /**
     * What the event is, for sharing it: its title and when it starts, e.g. "Picnic @ Sun Mar 3, 2024 7:00 PM - 9:00 PM".
     */
    public String getSharingString() {
        StringBuilder sharing = new StringBuilder(title != null ? title : "");
        if (start != null) {
            sharing.append(" @ ").append(start.toString("EEE MMM d, yyyy", Locale.US));
            String hours = getStartEndString();
            if (!hours.isEmpty()) {
                sharing.append(" ").append(hours);
            }
        }
        return sharing.toString();
    }

    @Override
    public int getItemType() {
        return R.layout.calendar_event_item;
    }

    @Override
    public Object getData() {
        return this;
    }
}
