/*
 * Tests the web-based screens: plain pages, a product page, PDF, external and phone links, an HTML
 * content page and paged module screens. Setup sets the user's auth token so pages that carry it
 * load with ?t=tok42. Most checks read Robolectric's record of what a WebView last loaded, and the
 * link tests call the installed WebViewClient's shouldOverrideUrlLoading directly, where true
 * means the screen handled the link itself, here by starting another activity.
 */
package com.renbera.modules.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.R;
import com.renbera.modules.contentonly.ContentOnlyActivity;
import com.renbera.modules.modulepage.ModulePageActivity;
import com.renbera.modules.webview.WebProductActivity;
import com.renbera.modules.webview.WebviewActivity;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Before;
import org.junit.Test;

public class WebPagesTest extends AppTest {

    @Before
    public void load() throws Exception {
        loadApp("pages/configuration.json");
        app().getCurrentApp().setAuthToken("tok42");
    }

    private static WebView web(Activity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void webPageShowsItsLinkWithTheUsersToken() {
        Activity screen = start(WebviewActivity.class, tile("202")).get();
        // The page address gets the token appended as t, while the product page loads its address
        // without it.
        assertEquals("https://www.example.org/sermons?t=tok42", shadowOf(web(screen, R.id.main_webview)).getLastLoadedUrl());
        Activity product = start(WebProductActivity.class, tile("205")).get();
        assertEquals("https://give.example.org/765", shadowOf(web(product, R.id.main_webview)).getLastLoadedUrl());
    }

    @Test
    public void pdfsExternalAndPhoneLinksLeaveTheWebView() {
        Activity bulletin = start(WebviewActivity.class, tile("203")).get();
        // A PDF tile is opened through the Google Docs viewer, with the PDF address appended as it
        // is.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://www.example.org/bulletin.pdf",
                shadowOf(web(bulletin, R.id.main_webview)).getLastLoadedUrl());

        // This tile's intent is itself a view intent for an external address, so no screen of the
        // app is started for it.
        Intent facebook = tile("204");
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://m.example.org/church", facebook.getDataString());

        Activity office = start(WebviewActivity.class, tile("206")).get();
        // A phone tile starts an intent for its tel: number and finishes, leaving no empty web
        // page behind.
        assertEquals("tel:5551234567", shadowOf(office).getNextStartedActivity().getDataString());
        assertTrue(office.isFinishing());
    }

    @Test
    public void linksInAPageOpenTheirApps() {
        Activity screen = start(WebviewActivity.class, tile("202")).get();
        WebView view = web(screen, R.id.main_webview);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // false leaves an ordinary address to load in the web view; true for the mailto link means
        // it started a SENDTO intent whose subject comes from the link's query.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://www.example.org/next"));
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:pastor@example.org?subject=Hello"));
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // An upper-case .PDF is caught as well; here the address is percent-encoded into the
        // viewer's url parameter, unlike the PDF tile above.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://www.example.org/Notes.PDF"));
        assertEquals("https://docs.google.com/gview?embedded=true&url=https%3A%2F%2Fwww.example.org%2FNotes.PDF",
                shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void contentPageShowsTheHtmlOfItsConfiguration() throws Exception {
        TestServer.route("GET", "/youth.json", TestServer.resource("pages/youth.json"));
        Activity screen = start(ContentOnlyActivity.class, tile("207")).get();
        WebView view = web(screen, R.id.about_us_webview);
        // The content arrives from the server after the screen starts, so the test waits until
        // loadDataWithBaseURL has been called.
        Waits.until(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        assertEquals("<h2>Youth night</h2><p>Fridays at 7.</p>", shadowOf(view).getLastLoadDataWithBaseURL().data);
        assertEquals("Youth", ((TextView) screen.findViewById(R.id.feature_title)).getText().toString());
        // The content document is read from the server reached through TestServer.secure(), at the
        // path /youth.json.
        assertEquals("/youth.json", TestServer.secure().takeRequest().getPath());
    }

    private static ViewPager pagesOf(Activity screen) throws InterruptedException {
        ViewPager pager = screen.findViewById(R.id.module_pager);
        // The adapter is set only once the module document has been loaded, so instantiateItem
        // can't be used before this wait.
        Waits.until(() -> pager.getAdapter() != null);
        return pager;
    }

    private static WebView page(ViewPager pager, int position) {
        // instantiateItem builds the page for a position without moving the pager there, which
        // lets the test read page 1 directly.
        return ((View) pager.getAdapter().instantiateItem(pager, position)).findViewById(R.id.module_page_web_view);
    }

    @Test
    public void campaignShowsItsPagesWithDots() throws Exception {
        TestServer.route("GET", "/campaign.json", TestServer.resource("pages/campaign.json"));
        Activity screen = start(ModulePageActivity.class, tile("208")).get();
        ViewPager pager = pagesOf(screen);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(TestServer.url("/campaign/2.html"), shadowOf(page(pager, 1)).getLastLoadedUrl());
        // With two pages the dot indicator is visible, while the poll screen below has it gone.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.module_page_indicator).getVisibility());
        assertEquals("Building Fund", ((TextView) screen.findViewById(R.id.feature_title)).getText().toString());
    }

    @Test
    public void pollKeepsItsOwnLinksAndOpensOthersOutside() throws Exception {
        TestServer.route("GET", "/poll.json", TestServer.resource("pages/poll.json"));
        Activity screen = start(ModulePageActivity.class, tile("209")).get();
        ViewPager pager = pagesOf(screen);
        assertEquals(View.GONE, screen.findViewById(R.id.module_page_indicator).getVisibility());
        WebView poll = page(pager, 0);
        assertEquals(TestServer.url("/polls/7"), shadowOf(poll).getLastLoadedUrl());
        WebViewClient client = shadowOf(poll).getWebViewClient();
        // Addresses under the poll stay in the page; any other address returns true and is started
        // as a view intent from the application rather than the activity, which is why app() is
        // asked for it.
        assertFalse(client.shouldOverrideUrlLoading(poll, TestServer.url("/polls/7/results")));
        assertTrue(client.shouldOverrideUrlLoading(poll, "https://www.example.org/give"));
        assertEquals("https://www.example.org/give", shadowOf(app()).getNextStartedActivity().getDataString());
    }
}
