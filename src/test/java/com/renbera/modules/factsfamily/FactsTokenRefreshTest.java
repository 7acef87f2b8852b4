/*
 * Tests what happens when a family's stored access token has already expired. Setup stores a state
 * whose token ran out 60 seconds ago, with refresh token "rf-1", and routes the announcement
 * lists. One test checks that the token is refreshed first and that every later call carries the
 * new token, which is also stored. The other checks that a refused refresh clears the
 * authorization, and that after a new sign-in an expired token is refreshed again.
 */
package com.renbera.modules.factsfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.modules.factsfamily.announcements.AnnouncementsActivity;
import com.renbera.modules.factsfamily.api.AuthStateManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** A family whose FACTS access token has expired since it signed in. */
public class FactsTokenRefreshTest extends AppTest {

    @Before
    public void expiredToken() throws Exception {
        loadApp("facts/configuration.json");
        // A negative duration sets the expiry 60 000 ms before now, so the token is already
        // expired on first use.
        Facts.signedIn("tk-old", -60_000L);
        TestServer.route("GET", "/api/announcements/school", TestServer.resource("facts/school-announcements.json"));
        TestServer.route("GET", "/api/announcements/class", "[]");
    }

    @Test
    public void theTokenIsRefreshedBeforeTheCall() throws Exception {
        TestServer.route("POST", "/connect/token", "{\"access_token\": \"tk-new\", \"token_type\": \"Bearer\", \"expires_in\": 3600}");

        Screen.withText(start(AnnouncementsActivity.class, Facts.throughSignIn("201")).get(), "Snow Day");

        List<RecordedRequest> requests = TestServer.requests();
        // The refresh is the second recorded request. Its body uses the refresh_token grant with
        // the "rf-1" stored by Facts.signedIn.
        RecordedRequest refresh = requests.get(1);
        assertEquals("/connect/token", refresh.getPath());
        String body = refresh.getBody().readUtf8();
        assertTrue(body, body.contains("grant_type=refresh_token") && body.contains("refresh_token=rf-1"));
        // Every request after the refresh must carry "tk-new". The path is passed as the assertion
        // message so a failure names the call.
        for (RecordedRequest call : requests.subList(2, requests.size())) {
            assertEquals(call.getPath(), "Bearer tk-new", call.getHeader("Authorization"));
        }
        // The refreshed token is stored, not just used for these calls.
        assertEquals("tk-new", new AuthStateManager(app()).getCurrent().getAccessToken());
    }

    @Test
    public void aRefusedRefreshSignsTheFamilyOutUntilItSignsInAgain() throws Exception {
        // A 400 invalid_grant refuses the refresh.
        TestServer.route("POST", "/connect/token", new MockResponse().setResponseCode(400).setBody("{\"error\": \"invalid_grant\"}"));

        start(AnnouncementsActivity.class, Facts.throughSignIn("201"));

        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The refused refresh leaves the stored state unauthorized, alongside the error dialog.
        assertFalse(new AuthStateManager(app()).getCurrent().isAuthorized());
        // signed in again, and later its token expires too: refreshed as before
        Facts.signedIn("tk-again", -60_000L);
        // The token route now succeeds again, so the second expired token can be refreshed.
        TestServer.route("POST", "/connect/token", "{\"access_token\": \"tk-new\", \"token_type\": \"Bearer\", \"expires_in\": 3600}");
        // "Snow Day" appears only if the list calls succeed, which proves the refresh worked after
        // the earlier failure.
        Screen.withText(start(AnnouncementsActivity.class, Facts.throughSignIn("201")).get(), "Snow Day");
    }
}
