/*
 * Reads an RSS feed and an Atom feed through the RSS module, opens their items, and checks the
 * error shown when a feed fails. Setup routes the date formats and both feeds. Each test opens a
 * feature tile, expects a given row count, then opens a row's detail screen through the Intent the
 * list started. The detail either loads the item's link in a web view or, when there is no link,
 * loads the entry's content as data.
 */
package com.renbera.modules.media;

import static com.renbera.modules.media.Screens.listed;
import static com.renbera.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.R;
import com.renbera.modules.rss.RSSActivity;
import com.renbera.modules.rss.RSSItemDetail;

import org.junit.Before;
import org.junit.Test;

import okhttp3.mockwebserver.MockResponse;

public class RssTest extends AppTest {

    @Before
    public void feeds() throws Exception {
        TestServer.route("GET", "/content/static/java-date-formats.php", TestServer.resource("media/date-formats.json"));
        TestServer.route("GET", "/media/news.xml", TestServer.resource("media/news.xml"));
        TestServer.route("GET", "/media/blog.atom", TestServer.resource("media/blog.atom"));
        loadApp("media/configuration.json");
    }

    @Test
    public void listsAnRssFeedAndOpensSharesAndBrowsesAnItem() throws Exception {
        RSSActivity news = start(RSSActivity.class, tile("304")).get();
        ListView list = listed((ListView) news.findViewById(R.id.rss_list_view), 2);
        // The feed is fetched from the secure test server, so its request arrives over https.
        assertEquals("https", TestServer.secure().takeRequest().getRequestUrl().scheme());
        assertEquals("Food drive through December", text(list.getChildAt(0), R.id.rss_list_item_title));
        assertEquals("November 29, 2026", text(list.getChildAt(0), R.id.rss_list_item_date));
        assertEquals("Bring canned goods to the lobby on Sundays.", text(list.getChildAt(0), R.id.rss_list_item_summary));
        // The second summary is trimmed before comparing, so surrounding whitespace does not
        // count.
        assertEquals("Candlelight at 5 and 7.", text(list.getChildAt(1), R.id.rss_list_item_summary).trim());

        shadowOf(list).performItemClick(0);
        RSSItemDetail detail = start(RSSItemDetail.class, started(news)).get();
        assertEquals("Food drive through December", text(detail, R.id.rss_detail_title));
        assertEquals("November 29, 2026", text(detail, R.id.rss_detail_published));
        WebView page = detail.findViewById(R.id.rss_item_webview);
        // An item with a link loads that link in the web view.
        assertEquals("https://www.example.org/news/food-drive", shadowOf(page).getLastLoadedUrl());

        detail.findViewById(R.id.rss_share_button).performClick();
        // The share button starts a chooser, and the send Intent sits in the chooser's
        // EXTRA_INTENT.
        Intent share = started(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, a spaced dash, then the link.
        assertEquals("Food drive through December - https://www.example.org/news/food-drive",
                share.getStringExtra(Intent.EXTRA_TEXT));
        detail.findViewById(R.id.rss_detail_link).performClick();
        // The link button opens the item's page in another app.
        assertEquals("https://www.example.org/news/food-drive", started(detail).getDataString());
    }

    @Test
    public void listsAnAtomFeedVisuallyAndShowsAnEntryWithoutLinkFromItsContent() throws Exception {
        // This tile's feed is shown with the visual row layout, so its rows use the
        // rss_visual_item views.
        RSSActivity blog = start(RSSActivity.class, tile("310")).get();
        ListView list = listed((ListView) blog.findViewById(R.id.rss_list_view), 1);
        assertEquals("Why we sing", text(list.getChildAt(0), R.id.rss_visual_item_title));
        assertEquals("November 20, 2026", text(list.getChildAt(0), R.id.rss_visual_item_date));

        shadowOf(list).performItemClick(0);
        RSSItemDetail detail = start(RSSItemDetail.class, started(blog)).get();
        // This entry has no link, so the link button is hidden and the entry's content is loaded
        // as data.
        assertEquals(View.GONE, detail.findViewById(R.id.rss_detail_link).getVisibility());
        String page = shadowOf((WebView) detail.findViewById(R.id.rss_item_webview)).getLastLoadDataWithBaseURL().data;
        assertEquals(true, page.contains("<p>Singing together shapes us.</p>"));
    }

    @Test
    public void tellsTheUserWhenTheFeedCannotBeLoaded() throws Exception {
        // Overrides the news route from setup with a server error.
        TestServer.route("GET", "/media/news.xml", new MockResponse().setResponseCode(500));
        RSSActivity news = start(RSSActivity.class, tile("304")).get();
        // The only check is that the error text becomes visible.
        Waits.until(() -> news.findViewById(R.id.rss_error_text).getVisibility() == View.VISIBLE);
    }
}
