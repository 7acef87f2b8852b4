/*
 * Checks the series screens: a grid of series fetched from the stub server, the video list of one
 * series, and the player opened from it. listed from Screens waits for each adapter to reach the
 * expected count and then has Robolectric create the child views, so getChildAt can read rows.
 * Each next activity is started from the intent that the previous item click produced.
 */
package com.renbera.modules.media;

import static com.renbera.modules.media.Screens.listed;
import static com.renbera.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.general.R;
import com.renbera.modules.expandedvideo.ExpandedVideoActivity;
import com.renbera.modules.expandedvideo.SeriesActivity;
import com.renbera.modules.videofeed.VideoFeedDisplayActivity;

import org.junit.Test;

public class VideoSeriesTest extends AppTest {

    @Test
    public void listsTheSeriesWithVideosAndPlaysOneOfASeries() throws Exception {
        TestServer.route("GET", "/media/series.json", TestServer.resource("media/series.json"));
        loadApp("media/configuration.json");
        TestServer.requests();
        ExpandedVideoActivity all = start(ExpandedVideoActivity.class, tile("306")).get();
        // Without populateItems the grid would have no children yet, and the getChildAt reads
        // below would find nothing.
        GridView grid = listed((GridView) all.findViewById(R.id.video_series_grid), 2);
        assertEquals("Series", text(all, R.id.feature_title));
        assertEquals("/media/series.json", TestServer.requests().get(0).getPath());
        assertEquals("Advent", text(grid.getChildAt(0), R.id.video_series_title));
        assertEquals("Psalms", text(grid.getChildAt(1), R.id.video_series_title));

        shadowOf(grid).performItemClick(0);
        Intent opened = started(all);
        // The chosen series' banner is passed to the next screen as a string extra holding the
        // full image URL on the test server.
        assertEquals(TestServer.url("/api/image/advent-banner.jpg"), opened.getStringExtra("com.aware3.module.header"));
        SeriesActivity advent = start(SeriesActivity.class, opened).get();
        assertEquals("Advent", text(advent, R.id.feature_title));
        ListView videos = listed((ListView) advent.findViewById(R.id.video_series_list), 2);
        assertEquals("Peace", text(videos.getChildAt(1), R.id.video_item_title));
        assertEquals("Week 2", text(videos.getChildAt(1), R.id.video_item_subtitle));

        // Item 0 plays "Hope" of week 1; its title, subtitle and scripture reference all reach the
        // player, together with an iframe for video 11.
        shadowOf(videos).performItemClick(0);
        VideoFeedDisplayActivity video = start(VideoFeedDisplayActivity.class, started(advent)).get();
        assertEquals("Hope", text(video, R.id.video_display_item_title));
        assertEquals("Week 1", text(video, R.id.video_display_item_subtitle));
        assertEquals("Isaiah 9:2-7", text(video, R.id.video_display_item_description));
        assertEquals("<iframe src=\"https://player.vimeo.com/video/11\"></iframe>",
                shadowOf((WebView) video.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }
}
