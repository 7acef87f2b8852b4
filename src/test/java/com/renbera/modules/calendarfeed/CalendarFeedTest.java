/*
 * Tests the calendar feed module against a routed events endpoint whose fixture dates are
 * rewritten to the current, next and previous month, with the default time zone pinned. Module 301
 * shows a month grid with event dots above a list of that month's events. Module 302 shows a plain
 * list with month headers, a Load More row and pull-to-refresh for earlier months. Helpers read
 * the texts of the drawn list and grid and find the request sent for a month. Detail tests tap an
 * event, start the details screen from the captured intent, and check its texts and the intents
 * its buttons send.
 */
package com.renbera.modules.calendarfeed;

import static com.renbera.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.R;
import com.renbera.modules.calendarfeed.viewmodel.CalendarEventViewModel;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A tall screen lets the whole month grid and every list row lay out at once, which matters
 * because listed and dotted read only attached child views.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class CalendarFeedTest extends AppTest {

    private static final String ZONE = "America/Regina"; // the events' -06:00
    /**
     * The months are computed in the same zone as the one pinned below, so this month matches the
     * month the app shows when it opens.
     */
    private static final YearMonth THIS = YearMonth.now(java.time.ZoneId.of(ZONE));
    private static final YearMonth NEXT = THIS.plusMonths(1);
    private static final YearMonth PREVIOUS = THIS.minusMonths(1);

    /**
     * Holds the default zone from before the test so that zoneBack can restore it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Set by open or by the error test, and every helper reads its views from it.
     */
    private CalendarEventActivity screen;
    /**
     * Collects every list returned by TestServer.requests() across calls to request, so a month's
     * request stays findable after a later read.
     */
    private final List<RecordedRequest> sent = new ArrayList<>();

    @Before
    public void feed() throws Exception {
        // the phone's time zone: a named one, read from the time-zone database (threetenabp's asset); no daylight saving
        TimeZone.setDefault(TimeZone.getTimeZone(ZONE));
        // Joda-Time keeps its own default zone, so it is set separately from java.util.
        DateTimeZone.setDefault(DateTimeZone.forID(ZONE));
        loadApp("calendarfeed/configuration.json");
        // This token is sent as a header with each feed request and appended to the registration
        // link.
        app().getCurrentApp().setAuthToken("tok765");
        // the feed sends the events near the month asked for; the app lists those of the month
        String events = TestServer.resource("calendarfeed/events.json").replace("{{this}}", THIS.toString())
                .replace("{{next}}", NEXT.toString()).replace("{{previous}}", PREVIOUS.toString());
        // Both modules receive the same events and differ only in how they show them.
        TestServer.route("GET", "/api/v2/calendar-feed/301/events", events);
        TestServer.route("GET", "/api/v2/calendar-feed/302/events", events);
    }

    @After
    public void zoneBack() {
        // Restores both defaults so that later tests run in the machine's own zone.
        TimeZone.setDefault(zone);
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone));
    }

    /** Opens a calendar feed module as its tile does, and waits for its events. */
    private void open(String moduleId) throws Exception {
        Intent intent = tile(moduleId);
        screen = start(CalendarEventActivity.class, intent).get();
        // Opening returns only once at least one list row is attached.
        Waits.until(() -> !listed().isEmpty());
    }

    /**
     * Each row's text comes from the first of three views it has: an event name, a month header,
     * or the Load More text. A row with none of them throws a NullPointerException.
     */
    private List<String> listed() {
        RecyclerView list = screen.findViewById(R.id.calendar_event_list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.calendar_event_item_event_name);
            if (text == null) {
                text = list.getChildAt(i).findViewById(R.id.calendar_event_header_title);
            }
            if (text == null) {
                text = list.getChildAt(i).findViewById(R.id.load_more_text);
            }
            texts.add(text.getText().toString());
        }
        return texts;
    }

    /** The days of the month on show in the grid, with the dot of an event under them. */
    private List<String> dotted() {
        ViewGroup grid = screen.findViewById(R.id.calendar_view);
        List<String> days = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Only the grid child whose left edge is at 0, the month on show, is read, and
            // children laid out at any other offset are skipped.
            if (grid.getChildAt(i).getLeft() == 0) {
                List<View> cells = new ArrayList<>();
                collect(grid.getChildAt(i), cells);
                for (View cell : cells) {
                    // A day counts when its event indicator is visible, and days are added in grid
                    // order, giving 6, 13, 14, 15 and 20 for the sample month.
                    if (cell.findViewById(R.id.event_indicator).getVisibility() == View.VISIBLE) {
                        days.add(((TextView) cell.findViewById(R.id.calendarDayText)).getText().toString());
                    }
                }
            }
        }
        return days;
    }

    /**
     * Searches depth first for calendar_day_layout views, and once a cell is found its own
     * children are not searched.
     */
    private static void collect(View view, List<View> cells) {
        if (view.getId() == R.id.calendar_day_layout) {
            cells.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), cells);
            }
        }
    }

    /**
     * Returns the first cell of the month on show whose day text equals day, and throws an
     * AssertionError naming the day when none matches.
     */
    private View cell(String day) {
        List<View> cells = new ArrayList<>();
        ViewGroup grid = screen.findViewById(R.id.calendar_view);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).getLeft() == 0) {
                collect(grid.getChildAt(i), cells);
            }
        }
        for (View cell : cells) {
            if (((TextView) cell.findViewById(R.id.calendarDayText)).getText().toString().equals(day)) {
                return cell;
            }
        }
        throw new AssertionError("no day " + day);
    }

    private RecordedRequest request(YearMonth month) throws InterruptedException {
        sent.addAll(TestServer.requests());
        for (RecordedRequest request : sent) {
            // The month comes from getMonthValue without padding, as in month=3, and it is matched
            // together with the year at the end of the path.
            if (request.getPath().endsWith("?month=" + month.getMonthValue() + "&year=" + month.getYear())) {
                return request;
            }
        }
        throw new AssertionError("no request for " + month);
    }

    private static String name(YearMonth month) {
        // The US locale fixes English month names whatever the default locale is, to match the
        // header text.
        return month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US));
    }

    @Test
    public void showsTheMonthGridWithEventDotsAndTheMonthsEvents() throws Exception {
        open("301");
        // Youth Retreat is listed once for each of its three days, 13 to 15, and each of those
        // days has a dot.
        assertEquals(Arrays.asList("6", "13", "14", "15", "20"), dotted());
        assertEquals(Arrays.asList("Sunday Service", "Youth Retreat", "Youth Retreat", "Youth Retreat",
                "Prayer Breakfast"), listed());
        assertEquals(name(THIS), ((TextView) screen.findViewById(R.id.month_year_text)).getText().toString());
        RecordedRequest first = request(THIS);
        assertTrue(first.getPath().startsWith("/api/v2/calendar-feed/301/events?"));
        // The token set in feed() is sent as X-A3-Web-Product-Token.
        assertEquals("tok765", first.getHeader("X-A3-Web-Product-Token"));

        cell("20").performClick(); // the list goes to the day's first event
        // Idling the main looper runs the posted updates before the view model is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CalendarEventViewModel model = new ViewModelProvider(screen).get(CalendarEventViewModel.class);
        // Index 4 is Prayer Breakfast, after Sunday Service at 0 and the three retreat rows at 1
        // to 3, so it is the first event on the 20th.
        assertEquals(Integer.valueOf(4), model.getScrollToIndex().getValue());
        assertEquals(View.VISIBLE, cell("20").findViewById(R.id.selected_indicator).getVisibility());

        // Moving to the next month reloads the screen: the list holds only Choir Concert, the 5th
        // gets the only dot, and a request for that month goes out.
        screen.findViewById(R.id.next_month_image).performClick();
        Waits.until(() -> listed().equals(Arrays.asList("Choir Concert")));
        assertEquals(name(NEXT), ((TextView) screen.findViewById(R.id.month_year_text)).getText().toString());
        assertEquals(Arrays.asList("5"), dotted());
        request(NEXT);
    }

    @Test
    public void listsMonthsWithLoadMoreAndPullForEarlier() throws Exception {
        open("302");
        // The list style puts a month header before its events and a Load More row at the end,
        // seven rows in all.
        assertEquals(Arrays.asList(name(THIS), "Sunday Service", "Youth Retreat", "Youth Retreat", "Youth Retreat",
                "Prayer Breakfast", "Load More"), listed());
        assertNull(screen.findViewById(R.id.calendar_view)); // no month grid

        RecyclerView list = screen.findViewById(R.id.calendar_event_list);
        // The last attached row is Load More.
        list.getChildAt(list.getChildCount() - 1).performClick();
        Waits.until(() -> listed().contains("Choir Concert"));
        // Load More at row 6 is replaced by the next month's header, its one event and a new Load
        // More, which fill rows 6 to 8.
        assertEquals(Arrays.asList(name(NEXT), "Choir Concert", "Load More"), listed().subList(6, 9));
        request(NEXT);

        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe_container);
        // The swipe layout keeps its listener in a private field, so reflection fetches it and a
        // refresh is fired without a gesture.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        Waits.until(() -> listed().contains("Fall Picnic"));
        // Pulling adds the previous month in front: its header, its one event, and then this
        // month's header, now at row 2.
        assertEquals(Arrays.asList(name(PREVIOUS), "Fall Picnic", name(THIS)), listed().subList(0, 3));
        request(PREVIOUS);
    }

    @Test
    public void filtersTheEventsByCalendar() throws Exception {
        open("301");
        View filter = screen.findViewById(R.id.calendar_event_filter_button);
        assertEquals(View.VISIBLE, filter.getVisibility()); // the feed has two calendars
        filter.performClick();
        AlertDialog calendars = ShadowAlertDialog.getLatestAlertDialog();
        // The first item is All Calendars, followed by the feed's calendars in order.
        assertEquals(Arrays.asList("All Calendars", "Worship", "Youth"), Arrays.asList(
                shadowOf(calendars).getItems()).stream().map(CharSequence::toString).collect(
                java.util.stream.Collectors.toList()));
        // Item 2 is Youth, and choosing it narrows both the list and the dots to the retreat's
        // three days.
        shadowOf(calendars).clickOnItem(2);
        Waits.until(() -> listed().equals(Arrays.asList("Youth Retreat", "Youth Retreat", "Youth Retreat")));
        assertEquals(Arrays.asList("13", "14", "15"), dotted());
    }

    @Test
    public void tellsTheUserWhenTheFeedCannotBeLoaded() throws Exception {
        // This test reroutes the feed to a 500 error and skips open, because open would wait for
        // list rows that never appear.
        TestServer.route("GET", "/api/v2/calendar-feed/301/events", new MockResponse().setResponseCode(500));
        screen = start(CalendarEventActivity.class,
                tile("301")).get();
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The dialog shows the HTTP status line as its message.
        assertEquals("HTTP 500 Server Error",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Opens the details of the first listing of an event in the month's list, as a tap on it does. */
    private CalendarDetailsActivity details(String title) throws Exception {
        open("301");
        RecyclerView list = screen.findViewById(R.id.calendar_event_list);
        // indexOf finds the first row with that title, so a multi-day event is opened from its
        // first day.
        list.getChildAt(listed().indexOf(title)).performClick();
        Intent intent = started(screen);
        assertEquals(CalendarDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The tap only records the intent, so the details screen is created from that intent here.
        return start(CalendarDetailsActivity.class, intent).get();
    }

    @Test
    public void showsAnEventsDetailsAddsItToTheCalendarAndSharesIt() throws Exception {
        CalendarDetailsActivity detail = details("Sunday Service");
        // The sample Sunday Service falls on the 6th of this month, written as its full date in US
        // English.
        String day = THIS.atDay(6).format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US));
        assertEquals(Arrays.asList("Sunday Service", day, "10:00 AM - 11:30 AM", "100 Main Street, Springfield",
                "https://www.example.org/", "office@example.org"), Arrays.asList(
                text(detail, R.id.calendarfeed_detail_title), text(detail, R.id.calendarfeed_detail_date),
                text(detail, R.id.calendarfeed_detail_timing), text(detail, R.id.calendarfeed_detail_location),
                text(detail, R.id.calendarfeed_detail_website), text(detail, R.id.calendarfeed_detail_email)));
        String page = shadowOf((android.webkit.WebView) detail.findViewById(R.id.calendarfeed_detail_description))
                .getLastLoadData().data;
        // The description is loaded as base64 data, so it is decoded before the HTML is searched.
        assertTrue(new String(java.util.Base64.getMimeDecoder().decode(page)).contains("<p>Bring a friend.</p>"));

        detail.findViewById(R.id.calendarfeed_detail_add_to_calendar).performClick();
        Intent event = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, event.getAction());
        // The start is 10:00 on the 6th in the pinned zone, in epoch milliseconds, and the end is
        // 90 minutes later at 11:30, which is 5,400,000 ms after it.
        long start = java.time.ZonedDateTime.of(THIS.atDay(6).atTime(10, 0), java.time.ZoneId.of(ZONE)).toInstant()
                .toEpochMilli();
        assertEquals(Arrays.asList("Sunday Service", start, start + 90 * 60000L, "100 Main Street, Springfield"),
                Arrays.asList(event.getStringExtra("title"), event.getLongExtra("beginTime", 0),
                        event.getLongExtra("endTime", 0), event.getStringExtra("eventLocation")));

        detail.findViewById(R.id.calendarfeed_detail_share_event).performClick();
        Intent share = shadowOf(detail).getNextStartedActivity();
        // The subject joins the title, a short weekday date and the time range of the event.
        assertEquals("Invitation: Sunday Service @ " + THIS.atDay(6).format(DateTimeFormatter.ofPattern(
                "EEE MMM d, yyyy", Locale.US)) + " 10:00 AM - 11:30 AM", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("https://www.example.org/"));
    }

    @Test
    public void opensTheRegistrationWithTheAppsTokenTheWebsiteAnEmailAndTheMap() throws Exception {
        // a phone with a browser and a mail app
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // These activities and filters give https VIEW intents and mailto SENDTO intents an
        // activity to resolve to in the package manager.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(browser, web);
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(mail, mailto);

        CalendarDetailsActivity detail = details("Sunday Service");
        detail.findViewById(R.id.calendarfeed_detail_register_container).performClick();
        // The registration link gets the app's auth token appended as the token query parameter.
        assertEquals("https://www.example.org/register?token=tok765",
                shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.calendarfeed_detail_website_container).performClick();
        assertEquals("https://www.example.org/", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.calendarfeed_detail_email_container).performClick();
        Intent email = shadowOf(detail).getNextStartedActivity();
        assertEquals(Arrays.asList("mailto:office@example.org", "Sunday Service"),
                Arrays.asList(email.getDataString(), email.getStringExtra(Intent.EXTRA_SUBJECT)));
        detail.findViewById(R.id.calendarfeed_detail_location_container).performClick();
        // The map intent is a geo URI whose q parameter holds the address text.
        assertEquals("geo:0.0?q=100 Main Street, Springfield",
                shadowOf(detail).getNextStartedActivity().getData().toString());
    }

    @Test
    public void detailsOfAnAllDayEventAndOfAnEventOverDays() throws Exception {
        CalendarDetailsActivity detail = details("Prayer Breakfast");
        // The text is trimmed before the check, because whitespace around "All Day" would not
        // count.
        assertEquals("All Day", text(detail, R.id.calendarfeed_detail_timing).trim());
        detail.findViewById(R.id.calendarfeed_detail_add_to_calendar).performClick();
        Intent event = shadowOf(detail).getNextStartedActivity();
        assertTrue(event.getBooleanExtra("allDay", false));
        // An all-day event sends allDay and leaves out the endTime extra.
        assertFalse(event.hasExtra("endTime"));

        detail = details("Youth Retreat"); // its days in the timing, no date above it
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MMM d", Locale.US);
        // The timing line shows both ends with their days, from 6:00 PM on the 13th to 12:00 PM on
        // the 15th.
        assertEquals(THIS.atDay(13).format(day) + ", 6:00 PM - " + THIS.atDay(15).format(day) + ", 12:00 PM",
                text(detail, R.id.calendarfeed_detail_timing));
        assertEquals(View.GONE, detail.findViewById(R.id.calendarfeed_detail_date).getVisibility());
    }
}
