package com.renbera.modules.calendarfeed.model;

import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;

/**
 * The events listed in one month, each listing on its day, in order.
 */
public class CalendarMonthEvents {

    private final int year;
    private final int month;
    private final List<CalendarItem> items;

    /**
     * @param year  the year
     * @param month the month of the year, 1 to 12
     * @param items the month's listings
     */
    public CalendarMonthEvents(int year, int month, List<CalendarItem> items) {
        this.year = year;
        this.month = month;
        this.items = items;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * The month's name with its year, e.g. "March 2024".
     */
    public String getMonthName() {
        return new LocalDate(year, month, 1).toString("MMMM yyyy", Locale.US);
    }

    public List<CalendarItem> getItems() {
        return items;
    }
}
