/*
 * Tests check-in to today's CCB events, where each check-in is a registration kept by the AirEAL
 * service on the test server. Setup signs in as a guest through the check-in tile, with the choir
 * practice already registered as r9, and waits for the events list to mark that row. The tests
 * post a check-in from the check-in screen, hand its result back to the events screen by hand, and
 * undo a check-in through the confirmation dialog, with the service either accepting or refusing
 * each change. The registrations route is changed mid-test so that the list's reloads show the new
 * state.
 */
package com.renbera.modules.ccb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.renbera.Views;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.Constants;
import com.renbera.general.R;
import com.renbera.modules.ccb.events.CCBCheckInActivity;
import com.renbera.modules.ccb.events.CCBEventUndoCheckinFragment;
import com.renbera.modules.ccb.events.CCBEventsActivity;
import com.renbera.modules.ccb.login.CCBLoginActivity;

import java.time.LocalDate;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

public class CcbCheckinTest extends AppTest {

    private static final String TODAY = LocalDate.now().toString();
    private CCBEventsActivity events;
    private ListView list;

    @Before
    public void openTodaysEventsAsAGuest() throws Exception {
        loadApp("ccb/configuration.json");
        // Points the app's AirEAL address at the test server's /aireal/ path.
        System.setProperty(Constants.SETTING_AIREAL_URL, TestServer.url("/aireal/"));
        TestServer.route("GET", "/ccb/api.php", TestServer.resource("ccb/events.xml").replace("{{today}}", TODAY));
        registered("r9");
        CCBLoginActivity login = start(CCBLoginActivity.class, Ccb.checkinLogin()).get();
        login.findViewById(R.id.guest_login).performClick();
        Ccb.fill(login, R.id.username, "gail@example.org");
        Ccb.fill(login, R.id.credential, "Gail Guest");
        login.findViewById(R.id.entry_button).performClick();
        TestServer.requests(); // those of the start
        events = start(CCBEventsActivity.class, shadowOf(login).getNextStartedActivity()).get();
        list = Ccb.listed(events, R.id.events_list);
        // Row 1 is the choir practice; its indicator showing means the registrations were fetched
        // and matched to the events.
        Waits.until(() -> checkedIn(1));
    }

    /** The user's registrations at the AirEAL service from now on, by id: the choir practice's, the Bible study's. */
    private static void registered(String... ids) {
        // Pairs ids[i] with events[i], so it takes at most two ids; registered("r9") routes
        // [{"ccb_id": "22", "event_timestamp": "<today>", "aireal_id": "r9"}].
        StringBuilder list = new StringBuilder("[");
        String[] events = {"22", "21"};
        for (int i = 0; i < ids.length; i++) {
            list.append(i == 0 ? "" : ",").append("{\"ccb_id\": \"").append(events[i]).append("\", \"event_timestamp\": \"")
                    .append(TODAY).append("\", \"aireal_id\": \"").append(ids[i]).append("\"}");
        }
        TestServer.route("GET", "/aireal/registrations", list.append("]").toString());
    }

    private boolean checkedIn(int position) {
        // Builds a fresh row view from the adapter on each call, so the answer follows the
        // adapter's current data.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.checkin_indicator).getVisibility() == View.VISIBLE;
    }

    private CCBCheckInActivity checkInTo(int position, MockResponse answer) {
        // Routed before the tap so that the check-in screen's submit gets this answer.
        TestServer.route("POST", "/aireal/registrations", answer);
        list.performItemClick(null, position, position);
        // Peeking leaves the request queued, so it can later be taken with
        // getNextStartedActivityForResult to feed the result back.
        return start(CCBCheckInActivity.class, shadowOf(events).peekNextStartedActivityForResult().intent).get();
    }

    private DialogInterface undo(int position) throws InterruptedException {
        list.performItemClick(null, position, position);
        // The undo dialog fragment is added only after the tap, hence the wait before reading it.
        Waits.until(() -> events.getSupportFragmentManager().findFragmentByTag(CCBEventUndoCheckinFragment.TAG) != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) events.getSupportFragmentManager()
                .findFragmentByTag(CCBEventUndoCheckinFragment.TAG)).getDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void checksInToTodaysEventAndUndoesACheckin() throws Exception {
        List<RecordedRequest> calls = TestServer.requests();
        // Setup's first call lists only today's events, with start and end both today; the second
        // asks for the guest's registrations, with @ encoded as %40.
        assertEquals("public_calendar_listing", calls.get(0).getRequestUrl().queryParameter("srv"));
        assertEquals(TODAY, calls.get(0).getRequestUrl().queryParameter("date_start"));
        assertEquals(TODAY, calls.get(0).getRequestUrl().queryParameter("date_end"));
        assertEquals("/aireal/registrations?email=gail%40example.org", calls.get(1).getPath());
        assertFalse(checkedIn(0));

        CCBCheckInActivity checkin = checkInTo(0, new MockResponse().setResponseCode(201));
        assertEquals("Bible Study", Views.text(checkin, R.id.eventname));
        assertEquals("Gail Guest", Views.text(checkin, R.id.name));
        ((Spinner) checkin.findViewById(R.id.adults)).setSelection(1);
        Ccb.fill(checkin, R.id.comments, "Bringing a friend");
        // Makes the reload after the check-in find both events registered.
        registered("r9", "r10");
        checkin.findViewById(R.id.checkin_button).performClick();
        Waits.until(checkin::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(checkin).getResultCode());
        // Index 0 is the POST because the requests() call above took the earlier calls.
        JSONObject sent = new JSONObject(TestServer.requests().get(0).getBody().readUtf8());
        assertEquals("21", sent.getString("ccb_id"));
        assertEquals(TODAY, sent.getString("event_timestamp"));
        assertEquals("gail@example.org", sent.getString("email"));
        assertEquals("2", sent.getString("count_adult"));
        assertEquals("0", sent.getString("count_child"));
        assertEquals("Bringing a friend", sent.getString("comments"));

        Intent back = shadowOf(events).getNextStartedActivityForResult().intent;
        // Robolectric records the started activity without delivering its result, so the test
        // passes RESULT_OK back to the events screen, which then shows row 0 as checked in.
        shadowOf(events).receiveResult(back, Activity.RESULT_OK, back);
        Waits.until(() -> checkedIn(0));

        TestServer.route("DELETE", "/aireal/registrations/r9", new MockResponse().setResponseCode(200));
        undo(1);
        Waits.until(() -> !checkedIn(1));
        // Index 1, as one other call comes before the DELETE since requests() was last called; the
        // replace drops the protocol from the request line.
        assertEquals("DELETE /aireal/registrations/r9", TestServer.requests().get(1).getRequestLine().replace(" HTTP/1.1", ""));
    }

    @Test
    public void tellsTheUserWhenTheServiceRefusesACheckinOrItsUndo() throws Exception {
        // With a 500 answer the check-in screen tells the user and stays open.
        CCBCheckInActivity checkin = checkInTo(0, new MockResponse().setResponseCode(500));
        checkin.findViewById(R.id.checkin_button).performClick();
        Ccb.told("Your check-in could not be changed. Please try again later.");
        assertFalse(checkin.isFinishing());

        TestServer.route("DELETE", "/aireal/registrations/r9", new MockResponse().setResponseCode(404));
        undo(1);
        Ccb.told("Your check-in could not be changed. Please try again later.");
        // A 404 on the DELETE leaves the choir practice marked as checked in.
        assertEquals(true, checkedIn(1));
    }
}
