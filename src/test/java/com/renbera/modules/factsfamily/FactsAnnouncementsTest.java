/*
 * Tests the announcements screen for a family already signed in to FACTS. Each test stores an
 * authorized sign-in with its own access token, routes the announcement lists and details on the
 * test server, then opens tile "201" through the sign-in gate into AnnouncementsActivity. The
 * tests check that the school and class lists show, that a tapped announcement fetches and shows
 * its detail, that the stored token is sent as a Bearer header, that class items open on the
 * second tab, and that a failing list brings up the error dialog.
 */
package com.renbera.modules.factsfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.R;
import com.renbera.modules.factsfamily.announcements.AnnouncementsActivity;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class FactsAnnouncementsTest extends AppTest {

    @Before
    public void signedInFamily() throws Exception {
        // The configuration is loaded first and the authorized state stored after it, so the gate
        // finds a signed-in family and passes straight through without opening the browser
        // sign-in.
        loadApp("facts/configuration.json");
        Facts.signedIn("tk-announce");
    }

    private AnnouncementsActivity open() throws Exception {
        // Tile "201" goes through the gate, which only hands back the intent it started. The
        // assertion proves the gate routed to the announcements screen.
        Intent announcements = Facts.throughSignIn("201");
        assertEquals(AnnouncementsActivity.class.getName(), announcements.getComponent().getClassName());
        // The gate's intent is not run by itself, so the announcements screen is started from it
        // here.
        return start(AnnouncementsActivity.class, announcements).get();
    }

    @Test
    public void listsSchoolAndClassAnnouncementsAndOpensOne() throws Exception {
        TestServer.route("GET", "/api/announcements/school", TestServer.resource("facts/school-announcements.json"));
        TestServer.route("GET", "/api/announcements/class", TestServer.resource("facts/class-announcements.json"));
        // Only school announcement 42 has a detail route. Clicking "Snow Day" must request exactly
        // that path, as the assertion on the last request shows.
        TestServer.route("GET", "/api/announcements/school/42", "{\"text\": \"School is closed today. Stay safe!\"}");

        AnnouncementsActivity screen = open();
        Screen.withText(screen, "Spring Concert");
        Screen.withText(screen, "Biology - Emma Reyes");
        Screen.click(screen, "Snow Day");

        Screen.withText(screen, "School is closed today. Stay safe!");
        List<String> shown = Screen.texts(screen);
        // The detail response carries only the text, so the date and school name shown next to it
        // come from somewhere other than that response.
        assertTrue(shown.toString(), shown.contains("2026-02-11") && shown.contains("Springfield Christian Academy"));
        List<RecordedRequest> requests = TestServer.requests();
        // Taking the last recorded request proves the detail call came after both list calls, on
        // the click.
        RecordedRequest detail = requests.get(requests.size() - 1);
        assertEquals("/api/announcements/school/42", detail.getPath());
        // The token stored by Facts.signedIn in setup is the one sent, prefixed with "Bearer ".
        assertEquals("Bearer tk-announce", detail.getHeader("Authorization"));
    }

    @Test
    public void aClassAnnouncementOpensOnTheClassTab() throws Exception {
        // The school list is empty, so the only announcement the click can reach is the class one.
        TestServer.route("GET", "/api/announcements/school", "[]");
        TestServer.route("GET", "/api/announcements/class", TestServer.resource("facts/class-announcements.json"));
        TestServer.route("GET", "/api/announcements/class/7", "{\"text\": \"Bring the signed form to Mr. Hall.\"}");

        AnnouncementsActivity screen = open();
        Screen.click(screen, "Field trip forms");

        Screen.withText(screen, "Bring the signed form to Mr. Hall.");
        // Pager page 0 holds school announcements and page 1 class ones, so a class item shows its
        // detail on page 1.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.pager)).getCurrentItem());
        screen.onBackPressed();
        // Back closes the detail. Because it closes asynchronously, the test waits for the detail
        // text to disappear before checking that the class list row is visible again.
        Waits.until(() -> !Screen.texts(screen).contains("Bring the signed form to Mr. Hall."));
        assertTrue(Screen.texts(screen).contains("Field trip forms"));
    }

    @Test
    public void aServerErrorIsShown() throws Exception {
        // Only the school list fails while the class list succeeds, so one failed list is enough
        // to bring up the error dialog.
        TestServer.route("GET", "/api/announcements/school", new MockResponse().setResponseCode(500));
        TestServer.route("GET", "/api/announcements/class", "[]");

        open();

        // The dialog appears after the failed call returns, so the test polls for it instead of
        // reading it straight away.
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Whoops, looks like something went wrong connecting to Family Portal. Please try again later.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
