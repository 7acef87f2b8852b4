/*
 * Tests the system settings screen: turning push notifications off unregisters the token with the
 * server, the diagnostics form checks the email before sending a report, and the credits link
 * opens in the browser. Each test builds SystemSettings through Robolectric and reads what
 * TestServer recorded.
 */
package com.renbera.modules.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.general.R;
import com.renbera.helpers.messaging.MessageService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.mockwebserver.RecordedRequest;

/** The system settings: push notifications on and off, the diagnostics form, credits and version. */
public class SystemSettingsTest extends AppTest {

    /**
     * Both the token add and the token delete requests carry the token under "token" in their JSON
     * payload.
     */
    private static String token(RecordedRequest request) throws Exception {
        return TestServer.payload(request).getString("token");
    }

    @Test
    public void pushNotificationsAreTurnedOffAndOnWithTheServer() throws Exception {
        loadApp("sample/configuration.json");
        // Firebase Cloud Messaging hands the device its token
        Robolectric.setupService(MessageService.class).onNewToken("fcm-token-1");
        // A new token is registered with the server right away.
        assertEquals("fcm-token-1", token(TestServer.request("/api/system/token/add")));

        SystemSettings settings = Robolectric.buildActivity(SystemSettings.class, new Intent()).setup().get();
        assertEquals("37.7.4", ((TextView) settings.findViewById(R.id.settingsSystemVersion)).getText().toString());
        // The switch-apps row stays hidden for this configuration.
        assertEquals(View.GONE, settings.findViewById(R.id.settingsRowSwitchApps).getVisibility());
        Switch push = settings.findViewById(R.id.setting_push_notifications);
        assertTrue(push.isChecked());

        // Turning the switch off deletes that same token on the server.
        push.performClick();
        assertEquals("fcm-token-1", token(TestServer.request("/api/system/token/delete")));
        assertFalse(push.isChecked());
    }

    @Test
    public void theDiagnosticsFormChecksTheEmailAndSendsTheMessage() throws Exception {
        loadApp("sample/configuration.json");
        SystemSettings settings = Robolectric.buildActivity(SystemSettings.class, new Intent()).setup().get();
        ((EditText) settings.findViewById(R.id.editIssueText)).setText("The calendar is empty");
        ((EditText) settings.findViewById(R.id.editEmailText)).setText("ruth@");
        settings.findViewById(R.id.send_button).performClick();
        // "ruth@" has no domain, so the form answers with this alert instead of sending.
        assertEquals("Invalid Email Address", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        ((EditText) settings.findViewById(R.id.editEmailText)).setText("ruth@example.org");
        settings.findViewById(R.id.send_button).performClick();
        AlertDialog sent = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Message Sent!", shadowOf(sent).getTitle().toString());
        JSONObject report;
        do { // the remote log gets the app's exception reports too
            // Each pass reads another request to the log path; reports of other categories are
            // skipped until the user's own arrives.
            report = new JSONObject(TestServer.request("/YOUR_PRODUCTION_TOKEN").getBody().readUtf8());
        } while (!report.getString("category").equals("User Submitted Diagnostics"));
        assertEquals("The calendar is empty", report.getString("message"));
        assertEquals("ruth@example.org", report.getString("email"));
    }

    @Test
    public void theCreditsOpenInTheBrowser() {
        SystemSettings settings = Robolectric.buildActivity(SystemSettings.class, new Intent()).setup().get();
        // The click handler is called directly, with no view.
        settings.onSystemDetailsClick(null);
        Intent credits = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, credits.getAction());
        assertEquals(settings.getString(R.string.settingsCreditUri), credits.getDataString());
    }
}
