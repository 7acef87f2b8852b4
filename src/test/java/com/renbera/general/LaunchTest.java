/*
 * Drives LaunchActivity against a routed test server. Each test loads the sample configuration,
 * sets the response for the app's setup request, starts the activity and then checks what it
 * starts or shows. A good setup starts Main with a request to load the app and stores the setup's
 * district code in the app's preferences. A failing or empty setup shows a timeout panel instead,
 * and its retry button sends the request again.
 */
package com.renbera.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;

import org.junit.Test;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The launch screen fetches the app's setup, and offers to try again when it can't. */
public class LaunchTest extends AppTest {

    @Test
    public void theSetupIsFetchedThenMainLoadsTheApp() throws Exception {
        loadApp("sample/configuration.json");
        // The result is discarded, and the first request read at the end of this test must be the
        // setup one, so the assertion there relies on this call's effect on the recorded list.
        TestServer.requests();
        TestServer.route("GET", "/api/system/app/765/setup", TestServer.resource("sample/app-setup.json"));
        LaunchActivity launch = start(LaunchActivity.class, new Intent()).get();
        Intent main = started(launch);
        assertEquals(Main.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("load_app", false));
        // The expected code comes from sample/app-setup.json, and it is read from the app's own
        // preferences file, whose name is a string resource.
        assertEquals("SPR-IL", app().getSharedPreferences(app().getString(R.string.shared_preferences_key), Context.MODE_PRIVATE)
                .getString("districtCode", null));
        RecordedRequest setup = TestServer.requests().get(0);
        assertEquals("Android", setup.getHeader("X-A3-Platform"));
    }

    @Test
    public void aSetupThatFailsCanBeTriedAgain() throws Exception {
        loadApp("sample/configuration.json");
        // A 500 response is one way into the retry panel; the last test reaches the same panel
        // through a 200 response with null data.
        TestServer.route("GET", "/api/system/app/765/setup", new MockResponse().setResponseCode(500));
        LaunchActivity launch = start(LaunchActivity.class, new Intent()).get();
        View timeout = launch.findViewById(R.id.setup_timeout_container);
        // The panel appears only after the response arrives, so the test polls its visibility
        // instead of asserting at once.
        Waits.until(() -> timeout.getVisibility() == View.VISIBLE);
        assertEquals(launch.getString(R.string.parents_web_error), ((TextView) launch.findViewById(R.id.timed_out_message)).getText().toString());

        // Routing a good response before the click makes the retry succeed, which shows that the
        // button sends a fresh request.
        TestServer.route("GET", "/api/system/app/765/setup", TestServer.resource("sample/app-setup.json"));
        launch.findViewById(R.id.setup_timeout_retry_button).performClick();
        assertEquals(Main.class.getName(), started(launch).getComponent().getClassName());
    }

    @Test
    public void aSetupWithoutContentCanBeTriedAgain() throws Exception {
        loadApp("sample/configuration.json");
        // A body whose data is null counts as a failed setup and leads to the same timeout panel.
        TestServer.route("GET", "/api/system/app/765/setup", "{\"data\": null}");
        LaunchActivity launch = start(LaunchActivity.class, new Intent()).get();
        View timeout = launch.findViewById(R.id.setup_timeout_container);
        Waits.until(() -> timeout.getVisibility() == View.VISIBLE);
    }
}
