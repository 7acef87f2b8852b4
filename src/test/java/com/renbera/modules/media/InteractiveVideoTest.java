/*
 * Checks the interactive-video screen opened from tile 307. The feature is fetched with the
 * signed-in token, its embed markup is loaded into the player web view, and its content items
 * become chips over a pager of web pages; clicking a chip moves the pager. Two more tests cover
 * empty embed markup, which loads the app's own player page, and a dropped connection, which shows
 * a load error.
 */
package com.renbera.modules.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Views;
import com.renbera.Waits;
import com.renbera.general.R;
import com.renbera.modules.interactivevideo.InteractiveVideoActivity;

import org.junit.Before;
import org.junit.Test;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

public class InteractiveVideoTest extends AppTest {

    @Before
    public void signedIn() throws Exception {
        loadApp("media/configuration.json");
        app().getCurrentApp().setAuthToken("t0k3n");
        // Drains whatever setup sent, so the first recorded request in a test is the feature
        // fetch.
        TestServer.requests();
    }

    /** The web view of the page the pager shows, once it has loaded something. */
    private static WebView page(ViewPager2 pager) throws InterruptedException {
        // Pager pages are created after layout, so this waits for the web view to exist and also
        // for it to load a URL.
        Waits.until(() -> pager.findViewById(R.id.main_webview) != null
                && shadowOf((WebView) pager.findViewById(R.id.main_webview)).getLastLoadedUrl() != null);
        return pager.findViewById(R.id.main_webview);
    }

    @Test
    public void playsTheVideoOverItsContentChipsAndPages() throws Exception {
        TestServer.route("GET", "/api/v2/interactive-video/307", TestServer.resource("media/interactive-video.json"));
        InteractiveVideoActivity screen = start(InteractiveVideoActivity.class, tile("307")).get();
        WebView player = screen.findViewById(R.id.webView);
        Waits.until(() -> shadowOf(player).getLastLoadDataWithBaseURL() != null);
        assertEquals("Watch and Learn", Views.text(screen, R.id.feature_title));
        // The embed markup from the resource goes into the player as data, unchanged.
        assertEquals("<iframe src=\"https://player.vimeo.com/video/307\"></iframe>",
                shadowOf(player).getLastLoadDataWithBaseURL().data);
        assertEquals("/api/v2/interactive-video/307", TestServer.requests().get(0).getPath());

        ChipGroup chips = screen.findViewById(R.id.chipGroup);
        assertEquals(2, chips.getChildCount());
        assertEquals("Notes", ((Chip) chips.getChildAt(0)).getText().toString());
        assertEquals("Give", ((Chip) chips.getChildAt(1)).getText().toString());
        ViewPager2 pager = screen.findViewById(R.id.interactiveContentPager);
        // The first page loads its content URL on the test server with the auth token added as a
        // query parameter.
        assertEquals(TestServer.url("/notes?token=t0k3n"), shadowOf(page(pager)).getLastLoadedUrl());

        // Clicking the second chip, Give, and idling the looper must move the pager to item 1.
        chips.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void showsTheAppsOwnPlayerPageWhenTheFeatureGivesNoEmbedHtml() throws Exception {
        TestServer.route("GET", "/api/v2/interactive-video/307",
                "{\"data\": {\"id\": \"307\", \"type\": \"interactive-video\", \"attributes\": {\"embedHtml\": \"\"}}}");
        InteractiveVideoActivity screen = start(InteractiveVideoActivity.class, tile("307")).get();
        WebView player = screen.findViewById(R.id.webView);
        Waits.until(() -> shadowOf(player).getLastLoadDataWithBaseURL() != null);
        assertEquals(true, shadowOf(player).getLastLoadDataWithBaseURL().data.contains("<title>Interactive video</title>"));
    }

    @Test
    public void saysTheVideoCouldNotLoadWhenTheServerCannotBeReached() throws Exception {
        // The server drops the connection after reading the request, so the call fails with no
        // HTTP reply at all.
        TestServer.route("GET", "/api/v2/interactive-video/307", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        InteractiveVideoActivity screen = start(InteractiveVideoActivity.class, tile("307")).get();

        Waits.until(() -> screen.findViewById(R.id.error_loading).isShown());
        assertEquals("Unable to load the video.", Views.text(screen, R.id.error_loading));
    }
}
