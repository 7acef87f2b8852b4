package com.renbera.modules.ccb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.MyProgressDialog;
import com.renbera.modules.ccb.login.CCBLoginActivity;
import com.renbera.modules.checkin.CheckinActivity;

import java.util.List;

import okhttp3.Credentials;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The CCB screens' ways, in tests: the CCB API's answers, the calls the app made, what the screens show. */
final class Ccb {

    private Ccb() {
    }

    /** What the church's CCB API (every service of it) answers from now on. */
    static void answers(String resource) throws Exception {
        TestServer.route("GET", "/ccb/api.php", TestServer.resource(resource));
    }

    /** The last call the app made, checked to be one to the CCB API as the module's API user. */
    static RecordedRequest lastCall() throws Exception {
        // The list is read as given, so an empty one (no call recorded) makes get throw
        // IndexOutOfBoundsException instead of failing an assertion.
        List<RecordedRequest> requests = TestServer.requests();
        RecordedRequest last = requests.get(requests.size() - 1);
        assertEquals("/ccb/api.php", last.getRequestUrl().encodedPath());
        // The whole Authorization header is compared as one string, so user and password must
        // match exactly.
        assertEquals(Credentials.basic("apiuser", "apipass"), last.getHeader("Authorization"));
        return last;
    }

    /** The check-in module's tile: its configuration gives the CCB account, with which it opens the CCB sign-in. */
    static Intent checkinLogin() throws Exception {
        TestServer.route("GET", "/checkin.json", TestServer.resource("ccb/checkin.json"));
        CheckinActivity checkin = AppTest.start(CheckinActivity.class, AppTest.tile("303")).get();
        Intent login = AppTest.started(checkin);
        assertEquals(CCBLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(checkin.isFinishing());
        return login;
    }

    /**
     * Waits for an adapter holding at least one row; a list that stays empty makes the wait run
     * out instead of returning.
     */
    static ListView listed(Activity screen, int id) throws InterruptedException {
        ListView list = screen.findViewById(id);
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    /**
     * The view with this id must be an EditText, or the cast throws.
     */
    static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Waits until the screen's progress dialog is gone: its request has been answered. */
    static void loaded() throws InterruptedException {
        // Passes at once when no progress dialog was ever shown.
        Waits.until(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> dialog instanceof MyProgressDialog && dialog.isShowing()));
    }

    static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null only when no alert dialog has been shown yet; a dialog without a message gives the
        // string "null".
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Waits for the screen to tell the user the given message, which the user then closes. */
    static void told(String expected) throws InterruptedException {
        try {
            Waits.until(() -> expected.equals(message()));
        } catch (AssertionError timedOut) {
            assertEquals(expected, message());
        }
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
    }
}
