/*
 * Tests logging out of FACTS from the profile screen opened by tile "204". With an authorized
 * sign-in stored, clicking the FACTS log-out button must clear the authorization, open the
 * server's logout page in a view intent, and show a toast.
 */
package com.renbera.modules.factsfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.R;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.modules.profile.ProfileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;

public class FactsLogOutTest extends AppTest {

    @Test
    public void logsTheFamilyOutOfFactsFromTheProfile() throws Exception {
        loadApp("facts/configuration.json");
        Facts.signedIn("tk-out");
        // The profile's user lookup is answered with 404; the log-out button still appears, as the
        // wait below shows.
        TestServer.route("GET", "/api/user/identifier/a1b2c3d4e5f60718", new MockResponse().setResponseCode(404));
        ProfileActivity screen = start(ProfileActivity.class, tile("204")).get();
        View logOut = screen.findViewById(R.id.facts_logout_button);
        // The button becomes visible only after the profile has loaded, so the click waits for it.
        Waits.until(logOut::isShown);

        logOut.performClick();

        // A fresh AuthStateManager reads back what is stored, which shows the stored state itself
        // was cleared and not just state held in memory.
        assertFalse(new AuthStateManager(app()).getCurrent().isAuthorized());
        Intent accounts = started(screen);
        assertEquals(Intent.ACTION_VIEW, accounts.getAction());
        // The logout address is on the test server, next to the sign-in endpoints.
        assertEquals(TestServer.url("/Account/Logout"), accounts.getDataString());
        assertEquals("Logged out of FACTS SIS", ShadowToast.getTextOfLatestToast());
    }
}
