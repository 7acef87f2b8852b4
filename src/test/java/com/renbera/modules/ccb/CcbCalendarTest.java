/*
 * Checks the CCB calendar against the test server. Setup routes an events listing whose dates are
 * set to today, opens the calendar from tile 302 and waits until the month grid has drawn today's
 * cell. One test follows a tap on today through the day's event list to one event's details and a
 * mail to its leader. The other taps another day and expects the no-events dialog. Each next
 * screen is started by hand from the intent the screen before it recorded.
 */
package com.renbera.modules.ccb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.renbera.Views;
import android.content.Intent;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.R;
import com.renbera.modules.ccb.calendar.CCBCalendarActivity;
import com.renbera.modules.ccb.events.CCBCalendarEventsActivity;
import com.renbera.modules.ccb.events.CCBEventDetailsActivity;

import java.time.LocalDate;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class CcbCalendarTest extends AppTest {

    private static final LocalDate TODAY = LocalDate.now();
    private CCBCalendarActivity calendar;
    private GridView month;

    @Before
    public void openTheCalendar() throws Exception {
        loadApp("ccb/configuration.json");
        // Replacing {{today}} dates the fixture's events on the day the test runs, so today's cell
        // has events whatever the date.
        TestServer.route("GET", "/ccb/api.php", TestServer.resource("ccb/events.xml").replace("{{today}}", TODAY.toString()));
        calendar = start(CCBCalendarActivity.class, tile("302")).get();
        LinearLayout caldroid = (LinearLayout) calendar.getSupportFragmentManager()
                .findFragmentById(R.id.calendar_container).getView();
        // The third child of the calendar fragment's layout is taken as the grid of day cells.
        month = (GridView) caldroid.getChildAt(2);
        // Today's cell getting a background is taken as the sign that the listing has reached the
        // grid.
        Waits.until(() -> month.getAdapter().getView(cell(TODAY), null, month).getBackground() != null);
    }

    /**
     * Maps a date to its index in a grid whose rows start on Sunday: getValue() % 7 turns
     * Monday..Sunday (1..7) into 1..6 and 0. If the 1st is a Wednesday (3), the 10th is cell 3 +
     * 10 - 1 = 12, the Friday of the second row.
     */
    private static int cell(LocalDate day) {
        return day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
    }

    @Test
    public void showsTheMonthsEventsOfADayAndTheirDetails() throws Exception {
        HttpUrl call = Ccb.lastCall().getRequestUrl();
        assertEquals("public_calendar_listing", call.queryParameter("srv"));
        // The listing must span the whole month: in a 30-day month it runs from day 1 to day 30,
        // and lengthOfMonth gives 28 or 29 in February.
        assertEquals(TODAY.withDayOfMonth(1).toString(), call.queryParameter("date_start"));
        assertEquals(TODAY.withDayOfMonth(TODAY.lengthOfMonth()).toString(), call.queryParameter("date_end"));
        assertEquals("Church Calendar", Views.text(calendar, R.id.ccb_calendar_title));

        month.performItemClick(null, cell(TODAY), 0);
        CCBCalendarEventsActivity day = start(CCBCalendarEventsActivity.class, shadowOf(calendar).getNextStartedActivity()).get();
        ListView events = Ccb.listed(day, R.id.events_list);
        assertEquals(2, events.getAdapter().getCount());
        // Row 1 is the choir practice, so the tap on row 0 below opens the Bible study.
        assertEquals("Choir Practice", Views.text(events.getAdapter().getView(1, null, events), R.id.headline));
        events.performItemClick(null, 0, 0);

        CCBEventDetailsActivity details = start(CCBEventDetailsActivity.class, shadowOf(day).getNextStartedActivity()).get();
        assertEquals("Bible Study", Views.text(details, R.id.title));
        assertEquals("6:30 pm - 8:00 pm", Views.text(details, R.id.time));
        assertEquals("Room 4", Views.text(details, R.id.location));
        details.findViewById(R.id.leader).performClick();
        Intent mail = shadowOf(details).getNextStartedActivity();
        assertEquals("bob@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void aDayWithoutEventsSaysSo() {
        // Picks the 1st, or the 2nd when today is the 1st, so the tapped day is never today.
        month.performItemClick(null, cell(TODAY.withDayOfMonth(TODAY.getDayOfMonth() == 1 ? 2 : 1)), 0);
        // Runs the queued main-thread work so that the dialog exists before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("There are no events on this day.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
