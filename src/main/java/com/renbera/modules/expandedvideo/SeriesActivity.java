/*
 * Lists the videos of one series, taken from VideoFeedSingleton, which the caller must fill before
 * starting this activity. ExpandedVideoActivity.goToSeriesPage does this. Tapping a row stores
 * that video in the singleton and opens VideoFeedDisplayActivity, so the shared singleton is the
 * only channel between these screens.
 */
package com.renbera.modules.expandedvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;
import com.renbera.modules.videofeed.VideoFeedDisplayActivity;
import com.renbera.modules.videofeed.VideoFeedSingleton;

public class SeriesActivity extends CoreActivity {

    public static final String SERIES_OBJECT = "com.renbera.modules.expandedvideo.series.seriesobject";
    public static final String PLAYER_CONFIG_OBJECT = "com.renbera.modules.expandedvideo.series.videoplayerconfig";

    private VideoListingAdapter listingAdapter;
    private ListView seriesVideos;
    private VideoSeries series;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.expanded_video_series_activity);

        // Must be non-null: a missing series makes the title lookup below throw.
        series = VideoFeedSingleton.getInstance().getVideoSeries();

        TextView title = findViewById(R.id.feature_title);

        if(title != null) {
            title.setText(series.getSeriesTitle());
        }

        setHeaderImage();

        // The adapter and the click handler both index series.getVideoList(), so a row position
        // maps directly to a video.
        listingAdapter = new VideoListingAdapter(this, series);
        seriesVideos = findViewById(R.id.video_series_list);
        seriesVideos.setAdapter(listingAdapter);

        // Captured because inside the anonymous listener, this refers to the listener rather than
        // the activity.
        final Context context = this;

        seriesVideos.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                VideoItem videoItem = series.getVideoList().get(position);

                VideoFeedSingleton.getInstance().setExpandedVideoItem(videoItem);

                Intent nextActivity = new Intent(context, VideoFeedDisplayActivity.class);
                startActivity(nextActivity);
            }

        });
    }

}
