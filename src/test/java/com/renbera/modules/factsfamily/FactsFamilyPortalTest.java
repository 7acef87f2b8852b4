/*
 * Opens the family portal web module for a signed-in family, then checks the URL it loads and how
 * its WebViewClient routes links. @Before loads the configuration, signs in with a token, and runs
 * LaunchActivity against the sample app setup. It then routes the user-info endpoint, whose pwcode
 * the portal URL carries. Links are tested by calling shouldOverrideUrlLoading directly, then
 * reading what the screen started.
 */
package com.renbera.modules.factsfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.LaunchActivity;
import com.renbera.general.R;
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import okhttp3.mockwebserver.RecordedRequest;

public class FactsFamilyPortalTest extends AppTest {

    @Before
    public void signedInFamily() throws Exception {
        loadApp("facts/configuration.json");
        Facts.signedIn("tk-portal");
        // the app's setup, with its district code, as the start fetches it (LaunchActivity)
        TestServer.route("GET", "/api/system/app/765/setup", TestServer.resource("sample/app-setup.json"));
        // The screen LaunchActivity starts is read and left alone; only the setup that start
        // fetched matters here.
        started(start(LaunchActivity.class, new Intent()).get());
        // Routed last, since user info is fetched only when the portal opens.
        TestServer.route("GET", "/connect/userinfo", "{\"pwcode\": \"PW77\", \"sub\": \"u1\"}");
    }

    private ResponsiveWebActivity openPortal() throws Exception {
        Intent portal = Facts.throughSignIn("203");
        assertEquals(ResponsiveWebActivity.class.getName(), portal.getComponent().getClassName());
        ResponsiveWebActivity screen = start(ResponsiveWebActivity.class, portal).get();
        // The web view loads after user info answers, so the test waits for a loaded URL.
        Waits.until(() -> shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl() != null);
        return screen;
    }

    @Test
    public void opensThePortalSignedInWithTheFamilysCode() throws Exception {
        WebView view = openPortal().findViewById(R.id.webview);

        // dcs comes from the app setup and pwcode from user info, and both are added as query
        // parameters to the portal's address.
        assertEquals("https://springfield.client.example.org/pwr/?dcs=SPR-IL&pwcode=PW77", shadowOf(view).getLastLoadedUrl());
        List<RecordedRequest> requests = TestServer.requests();
        // User info is the last request, and it is sent with the token given at sign-in as a
        // bearer header.
        RecordedRequest userInfo = requests.get(requests.size() - 1);
        assertEquals("/connect/userinfo", userInfo.getPath());
        assertEquals("Bearer tk-portal", userInfo.getHeader("Authorization"));
    }

    @Test
    public void phoneAndPdfLinksLeaveThePortalPageLinksStay() throws Exception {
        ResponsiveWebActivity screen = openPortal();
        WebView view = screen.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(view);

        // A tel: link is taken out of the web view, returning true, and its own URI is started
        // unchanged.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "tel:5551234567"));
        assertEquals("tel:5551234567", shadowOf(screen).getNextStartedActivity().getDataString());
        // A PDF link is also taken out, and opened through an online document viewer with the link
        // URL-encoded as its url parameter.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "https://springfield.client.example.org/report.pdf"));
        assertEquals("https://docs.google.com/gview?embedded=true&url=https%3A%2F%2Fspringfield.client.example.org%2Freport.pdf",
                shadowOf(screen).getNextStartedActivity().getDataString());
        // A page on the portal's own host returns false and stays in the web view, so nothing is
        // started.
        assertTrue(!web.getWebViewClient().shouldOverrideUrlLoading(view, "https://springfield.client.example.org/pwr/grades"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void inExternalLinkModeOnlyThePortalsOwnLinksCarryTheFamilysCode() throws Exception {
        // The external_nav extra switches the screen into a mode where links are opened outside
        // the web view.
        Intent portal = Facts.throughSignIn("203").putExtra("com.renbera.webview.external_nav", true);
        ResponsiveWebActivity screen = start(ResponsiveWebActivity.class, portal).get();
        WebView view = screen.findViewById(R.id.webview);
        Waits.until(() -> shadowOf(view).getLastLoadedUrl() != null);
        ShadowWebView web = shadowOf(view);

        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "https://springfield.client.example.org/pwr/grades"));
        // In this mode the portal's own page is opened outside with dcs and pwcode appended.
        assertEquals("https://springfield.client.example.org/pwr/grades?dcs=SPR-IL&pwcode=PW77", started(screen).getDataString());
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "http://news.example.org/story"));
        // A link to another host is opened as it is, without the family's code.
        assertEquals("http://news.example.org/story", started(screen).getDataString());
    }
}
