/*
 * Shows a pull-to-refresh grid of video series read from a JSON feed, and opens a series page when
 * a cell is tapped. onCreate reads the config URL, refresh URL and title from the intent extras.
 * It then binds the grid to an adapter over an empty ExpandedVideoInfo and starts a background
 * retriever. Each swipe starts another retriever against the refresh URL. A retriever parses
 * series and a feed config on a worker thread, then hands them to videoInfoRetrieved on the main
 * thread. That method publishes the config through VideoFeedSingleton and either shows the grid
 * or, when there is exactly one series, jumps straight to that series.
 */
package com.renbera.modules.expandedvideo;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.general.Constants;
import com.renbera.general.CoreActivity;
import com.renbera.general.LogUtils;
import com.renbera.general.R;
import com.renbera.modules.videofeed.VideoFeedConfig;
import com.renbera.modules.videofeed.VideoFeedSingleton;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpandedVideoActivity extends CoreActivity
    implements SwipeRefreshLayout.OnRefreshListener {

    public static final String EXPANDED_VIDEO_CONFIG_URL = "com.renbera.modules.expandedvideo.configurl";
    public static final String EXPANDED_VIDEO_REFRESH_URL = "com.renbera.modules.expandedvideo.refreshurl";

    private ExpandedVideoInfo videoInfo;
    /**
     * Reset at the start of every retrieval and set to true only when the connection times out.
     */
    private boolean timedOut = false;

    private SwipeRefreshLayout refreshLayout;
    private GridView gridView;
    private VideoSeriesAdapter gridAdapter;
    private String refreshUrl;
    private String configTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.expanded_video_activity);

        // Assumed non-null; an activity started without extras fails at the next line.
        Bundle intentBundle = getIntent().getExtras();

        videoInfo = new ExpandedVideoInfo();
        refreshUrl = intentBundle.getString(EXPANDED_VIDEO_REFRESH_URL);

        configTitle = intentBundle.getString("com.aware3.module.title");

        VideoFeedSingleton.getInstance().setExpandedVideo(true);

        refreshLayout = findViewById(R.id.video_swipe_container);
        refreshLayout.setOnRefreshListener(this);

        // The adapter starts on an empty series list, so the grid is blank until the first
        // retrieval finishes.
        gridAdapter = new VideoSeriesAdapter(this, videoInfo);
        gridView = findViewById(R.id.video_series_grid);
        gridView.setAdapter(gridAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Position indexes this.videoInfo. videoInfoRetrieved hands the adapter the same
                // new object it stores, so grid positions and list indexes stay aligned.
                VideoSeries currentSeries = videoInfo.getSeriesList().get(position);
                VideoFeedSingleton.getInstance().setVideoSeries(currentSeries);
                goToSeriesPage(currentSeries);
            }

        });

        String configUrl = intentBundle.getString(EXPANDED_VIDEO_CONFIG_URL);

        // The first load uses the config URL; refreshes from onRefresh use the refresh URL
        // instead.
        ExpandedVideoRetriever configRetriever = new ExpandedVideoRetriever(configUrl);
        configRetriever.execute();

        setHeaderImage();
    }

    /**
     * Always receives non-null objects, because the retriever starts with empty defaults and keeps
     * them when download or parsing fails. Stopping the spinner here ends both refresh-triggered
     * and initial loads.
     */
    private void videoInfoRetrieved(ExpandedVideoInfo videoInfo, VideoFeedConfig config) {
        if(refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        this.videoInfo = videoInfo;

        VideoFeedSingleton.getInstance().setVideoFeedConfig(config);

        // With exactly one series, the grid is skipped: the series page opens and this activity
        // finishes, so Back returns to the previous screen. With zero series, for example after a
        // network failure, the grid is redrawn empty. This check also applies to results from a
        // swipe refresh.
        if(this.videoInfo.getSeriesList().size() == 1) {
            goToSeriesPage(this.videoInfo.getSeriesList().get(0));
            finish();
        } else {
            // The title is set only here, so it appears once a load returns anything other than a
            // single series.
            setupPage();

            gridAdapter.updateVideoInfo(videoInfo);
        }

    }

    @Override
    public void onRefresh() {
        // A fresh task per swipe, since an AsyncTask can execute only once.
        ExpandedVideoRetriever configRetriever = new ExpandedVideoRetriever(refreshUrl);
        configRetriever.execute();
    }

    private void setupPage() {
        TextView title = findViewById(R.id.feature_title);

        if(title != null) {
            title.setText(configTitle);
        }
    }

    private void goToSeriesPage(VideoSeries series) {
        VideoFeedSingleton.getInstance().setVideoSeries(series);

        Intent nextActivity = new Intent(context, SeriesActivity.class);
        // A header extra is passed only for a non-empty banner. For example, banner "top.jpg"
        // gives the base URL followed by "api/image/top.jpg".
        if (series.getSeriesBanner() != null && !series.getSeriesBanner().equalsIgnoreCase("")) {
            nextActivity.putExtra("com.aware3.module.header", Constants.getBaseUrl(this.context) + "api/image/" + series.getSeriesBanner());
        }
        startActivity(nextActivity);
    }

    /**
     * Both result fields are pre-filled with empty objects, so onPostExecute has something to
     * deliver even when the fetch or parse fails early.
     */
    private class ExpandedVideoRetriever extends AsyncTask<String, Void, String> {

        URL url;

        ExpandedVideoInfo retrievedVideoInfo = new ExpandedVideoInfo();
        VideoFeedConfig retrievedConfig = new VideoFeedConfig();

        ExpandedVideoRetriever(String configUrl) {
            try {
                // A malformed URL is logged and leaves url null.
                url = new URL(configUrl);
            } catch (MalformedURLException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.expandedvideo");
            }
        }

        @Override
        protected String doInBackground(String... params) {
            String result = null;
            // Cleared each run so a previous timeout does not carry over into this retrieval.
            timedOut = false;

            try {
                URLConnection urlConnection = url.openConnection();

                urlConnection.setConnectTimeout(10000); //set the connection timeout to 10 seconds

                urlConnection.setReadTimeout(10000); //and the same for read time

                InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                try {

                    // The reader uses an 8-character buffer. Each line gets "\n" appended because
                    // readLine drops line endings.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);

                    StringBuilder stringBuilder = new StringBuilder();

                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }

                    result = stringBuilder.toString();
                } catch (IOException e) {
                    LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.expandedvideo");
                }
            } catch (SocketTimeoutException ex) {
                LogUtils.logExceptionToLocalAndInsightOps(ex, "com.renbera.modules.expandedvideo");

                // Only a connect or read timeout reaches this branch; other I/O errors go to the
                // next catch and leave the flag false.
                timedOut = true;

                //Connection timed out - handle cleanly
            } catch (IOException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.expandedvideo");
            }

            // Returning early still triggers onPostExecute, which then delivers the empty
            // defaults.
            if (result == null) {
                return null;
            }

            try {
                JSONObject jObject = new JSONObject(result);
                JSONObject configResult = jObject.getJSONObject("result");
                ArrayList<VideoSeries> seriesList = new ArrayList<>();
                if(configResult != null) {

                    // "items" and its "seriesList" array are required. If either is missing,
                    // JSONException skips the rest of parsing and the default empty info is kept.
                    JSONObject items = configResult.getJSONObject("items");

                    JSONArray seriesJsonList = items.getJSONArray("seriesList");

                    for(int x = 0 ; x < seriesJsonList.length() ; x++) {
                        JSONObject seriesJson = seriesJsonList.getJSONObject(x);

                        VideoSeries series = new VideoSeries();
                        series.populateFromJson(seriesJson);

                        // Only series with at least one video are kept. For example, three series
                        // where one has an empty videoList put two cells in the grid.
                        if(series.getVideoList().size() > 0) {
                            seriesList.add(series);
                        }
                    }

                    // The "config" block is optional. Without it, retrievedConfig keeps the state
                    // it was constructed with.
                    if(items.has("config")) {
                        JSONObject configJson = items.getJSONObject("config");
                        retrievedConfig.setExternalURIArrayWithJson(configJson);
                    }

                    // The info object is replaced only after the whole list parses. A
                    // JSONException partway through leaves the empty default, so a partial list is
                    // never shown.
                    retrievedVideoInfo = new ExpandedVideoInfo();
                    retrievedVideoInfo.setSeriesList(seriesList);
                }
            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.expandedvideo");
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Runs on the main thread, where updating views and starting activities is allowed.
            videoInfoRetrieved(retrievedVideoInfo, retrievedConfig);
        }
    }
}
