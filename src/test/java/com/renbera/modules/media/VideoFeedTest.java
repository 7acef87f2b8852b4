/*
 * Drives the video feed against a stubbed server: the @Before step serves a feed document and
 * loads the app configuration, and each test starts the feed screen from its tile's intent. One
 * test walks feed, container, player and share, starting each next activity from the intent that
 * the previous click produced. The other makes the server hold the request open and waits for the
 * connection alert. Rows are read through row, which waits until the RecyclerView has bound the
 * asked position.
 */
package com.renbera.modules.media;

import static com.renbera.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.R;
import com.renbera.modules.videofeed.VideoFeedActivity;
import com.renbera.modules.videofeed.VideoFeedDisplayActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

public class VideoFeedTest extends AppTest {

    @Before
    public void feed() throws Exception {
        TestServer.route("GET", "/media/videos.json", TestServer.resource("media/videos.json"));
        loadApp("media/configuration.json");
        // Called after loadApp and before any screen starts, so that a later
        // TestServer.requests().get(0) is expected to be the feed screen's own request.
        TestServer.requests();
    }

    /** The row at the position of the activity's video list, once the list shows it. */
    private static View row(Activity activity, int position) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.video_feed_list_view);
        // findViewHolderForAdapterPosition returns null until that position has been laid out and
        // bound, so reading itemView without this wait could throw a NullPointerException.
        Waits.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void opensAContainerThenPlaysAndSharesOneOfItsVideos() throws Exception {
        VideoFeedActivity feed = start(VideoFeedActivity.class, tile("305")).get();
        assertEquals("Videos", text(feed, R.id.feature_title));
        // The first row is the container: its date is spelled out in full and its count reads "2
        // Videos".
        assertEquals("Advent 2026", text(row(feed, 0), R.id.video_feed_item_title));
        assertEquals("November 29, 2026", text(row(feed, 0), R.id.video_feed_item_date));
        assertEquals("2 Videos", text(row(feed, 0), R.id.video_feed_video_count));
        assertEquals("Welcome", text(row(feed, 2), R.id.video_feed_item_title));
        assertEquals("/media/videos.json", TestServer.requests().get(0).getPath());

        // Clicking row 1 opens a second feed screen titled with the container's name;
        // started(feed) gives the intent the click produced, and start runs it as the next
        // activity.
        row(feed, 1).performClick();
        VideoFeedActivity advent = start(VideoFeedActivity.class, started(feed)).get();
        assertEquals("Advent 2026", text(advent, R.id.feature_title));
        assertEquals("Advent week 2", text(row(advent, 2), R.id.video_feed_item_title));

        row(advent, 3).performClick();
        VideoFeedDisplayActivity video = start(VideoFeedDisplayActivity.class, started(advent)).get();
        assertEquals("Advent week 2", text(video, R.id.video_display_item_title));
        // The player shows its date as 12/06/2026, a different format from the spelled-out dates
        // of the feed.
        assertEquals("12/06/2026", text(video, R.id.video_display_item_subtitle));
        // The player gets HTML through loadDataWithBaseURL, an iframe of the embed address, rather
        // than loading a URL; the share text then carries the same video number 3 as a plain page
        // link.
        assertEquals("<iframe src=\"https://player.vimeo.com/video/3\"></iframe>",
                shadowOf((WebView) video.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);

        video.findViewById(R.id.video_display_share_video).performClick();
        Intent share = started(video);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://vimeo.com/3", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tellsTheUserWhenTheFeedTimesOut() throws Exception {
        // NO_RESPONSE makes the server accept the connection but never answer, so only the app's
        // own timeout can end the request and raise the alert.
        TestServer.route("GET", "/media/videos.json", new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        start(VideoFeedActivity.class, tile("305"));
        // The null check comes first because getLatestAlertDialog returns null until some dialog
        // has been shown.
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "We're having trouble connecting. Please try again later."
                .equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }
}
