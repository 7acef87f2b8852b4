/*
 * Shows a list of videos and video containers, either downloaded as JSON from a URL passed in the
 * launching intent or taken from a container picked on an earlier screen and handed over through
 * VideoFeedSingleton. pullFeed chooses between the two paths. A held or selected container is
 * shown at once. Otherwise VideoFeedRetriever downloads and parses the feed in the background and
 * passes the result to feedReceived on the main thread. Picking a video stores it and the config
 * in the singleton and opens VideoFeedDisplayActivity, while picking a container stores it and
 * starts a new VideoFeedActivity, which reads it in pullFeed and clears the selection.
 */
package com.renbera.modules.videofeed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.general.CommonUtilities;
import com.renbera.general.CoreActivity;
import com.renbera.general.R;
import com.renbera.helpers.HeaderItemDecoration;
import com.renbera.helpers.ListItem;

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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes three roles: it handles swipe-to-refresh, receives the retriever's result, and receives
 * row clicks from the adapter.
 */
public class VideoFeedActivity extends CoreActivity implements SwipeRefreshLayout.OnRefreshListener, VideoRetrieverCallback, VideoFeedRecyclerAdapter.VideoFeedAdapterListener {
    public static final String TAG = "videoFeed";
    /**
     * Intent extra keys for the first-load URL, the URL used on swipe refresh, and the header
     * title.
     */
    public static final String CONFIG_FEED_URL = "com.renbera.modules.videofeed.feedurl";
    public static final String CONFIG_REFRESH_FEED_URL = "com.renbera.modules.videofeed.refreshurl";
    public static final String CONFIG_TITLE = "com.renbera.modules.videofeed.title";

    private VideoFeedRetriever retriever;
    private ProgressDialog dialog;
    private SwipeRefreshLayout swipeLayout;
    private boolean timedOut = false;
    /**
     * Container whose items this screen shows; once set, every later pullFeed, including refresh,
     * reuses it and skips the network.
     */
    private VideoFeedContainer parentContainer;
    private VideoFeedSingleton videoFeedSingleton = VideoFeedSingleton.getInstance();
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each load.
     */
    private List<ListItem> videoFeedArray = new ArrayList<>();
    private VideoFeedConfig videoFeedConfig = new VideoFeedConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_feed);

        swipeLayout = findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        Bundle configBundle = getIntent().getExtras();
        TextView featureTitle = findViewById(R.id.feature_title);

        // Without extras nothing is loaded and the title keeps its layout text.
        if (configBundle != null) {
            String title = "Video Feed";
            if (configBundle.containsKey(CONFIG_TITLE)) {
                title = configBundle.getString(CONFIG_TITLE);
            }

            featureTitle.setText(title);
            // A child screen opened by loadItem carries only the title extra, so this URL is null
            // there, but pullFeed takes the selected-container path and never reads it.
            pullFeed(configBundle.getString(CONFIG_FEED_URL));
        }

        VideoFeedSingleton.getInstance().setExpandedVideo(false);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When this screen already holds a container, pullFeed shows that container again and
            // does not use this URL.
            pullFeed(bundle.getString(CONFIG_REFRESH_FEED_URL));
        }
    }

    private void pullFeed(String url) {
        // Indeterminate, non-cancelable dialog; it is dismissed in showFeed, in the container
        // branch below, or in feedReceived.
        dialog = ProgressDialog.show(this, "", "Loading...", true, false);
        VideoFeedContainer selectedVideoContainer = null;
        // The screen's own container wins over one waiting in the singleton, so a refresh never
        // picks up another screen's selection.
        if (parentContainer != null) {
            selectedVideoContainer = parentContainer;
        } else {
            selectedVideoContainer = VideoFeedSingleton.getInstance().getSelectedVideoFeedContainer();
        }

        if (selectedVideoContainer == null) {
            try {
                URL tempUrl = new URL(url);
                retriever = new VideoFeedRetriever(tempUrl, this);
                retriever.execute();
            } catch (MalformedURLException e) {
                // A malformed URL is only logged; no retriever runs, so feedReceived is not
                // called.
                CommonUtilities.logException(e);
            }
        } else {
            parentContainer = selectedVideoContainer;
            videoFeedArray.clear();
            videoFeedConfig = videoFeedSingleton.getVideoFeedConfig();
            try {
                videoFeedArray.addAll(parentContainer.getVideoFeedItems());
                // Clears the shared selection so later screens do not pick it up again; this
                // screen keeps it in parentContainer.
                videoFeedSingleton.setSelectedVideoFeedContainer(null);
            } catch (Exception e) {
                CommonUtilities.logException(e);
            }
            if (dialog.isShowing()) dialog.dismiss();
            showFeed();
        }
    }

    private void showFeed() {
        RecyclerView recyclerListView = findViewById(R.id.video_feed_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerListView.setLayoutManager(layoutManager);

        // Passing this as the listener routes row taps to onVideoClicked; the hide-dates flag
        // comes from the current config.
        VideoFeedRecyclerAdapter adapter = new VideoFeedRecyclerAdapter(this, context, videoFeedConfig.isHideDates());
        recyclerListView.setAdapter(adapter);

        // The predicate marks a position as a header when its view type equals the header layout
        // id.
        HeaderItemDecoration headerItemDecoration = new HeaderItemDecoration(recyclerListView, false, itemPosition -> adapter.getItemViewType(itemPosition) == R.layout.video_feed_table_header);
        recyclerListView.addItemDecoration(headerItemDecoration);
        adapter.setVideosList(videoFeedArray);

        if (dialog.isShowing()) dialog.dismiss();
        // Stops the pull-to-refresh spinner when the load was started by a swipe.
        if (swipeLayout.isRefreshing()) swipeLayout.setRefreshing(false);
    }

    private void loadItem(ListItem item) {
        Object listContainer = item;
        // Header rows wrap their payload, so the wrapped object decides what opening the row does.
        if (item instanceof HeaderListItem) {
            listContainer = ((HeaderListItem) item).getData();
        }

        if (listContainer instanceof VideoFeedItem) {
            VideoFeedItem selectedItem = (VideoFeedItem) listContainer;
            videoFeedSingleton.setSelectedVideoFeedItem(selectedItem);

            Intent intent = new Intent(context, VideoFeedDisplayActivity.class);
            // Copies the config to the singleton so the next screen uses the same settings.
            if (videoFeedConfig != null) videoFeedSingleton.setVideoFeedConfig(videoFeedConfig);
            startActivity(intent);
        } else if (listContainer instanceof VideoFeedContainer) {
            VideoFeedContainer selectedContainer = (VideoFeedContainer) listContainer;
            videoFeedSingleton.setSelectedVideoFeedContainer(selectedContainer);

            if (videoFeedConfig != null) videoFeedSingleton.setVideoFeedConfig(videoFeedConfig);
            // Reopens this same activity; its pullFeed finds the selected container and shows it
            // without a download.
            Intent intent = new Intent(context, VideoFeedActivity.class);
            intent.putExtra(CONFIG_TITLE, selectedContainer.getTitle());
            startActivity(intent);
        }
    }

    public enum VideoItemType {
        VIDEO_FEED_ITEM, VIDEO_FEED_CONTAINER, VIDEO_FEED_ITEM_HEADER, VIDEO_FEED_CONTAINER_HEADER
    }

    @Override
    public void feedReceived(List<ListItem> items, VideoFeedConfig config) {
        videoFeedArray.clear();
        // A timeout, a failed download and a parse that yields no items all reach this branch with
        // an empty list, so the user sees one generic alert.
        if (retriever.timedOut || items == null || items.isEmpty()) {
            if (dialog.isShowing()) dialog.dismiss();

            AlertDialog.Builder alertbox = new AlertDialog.Builder(VideoFeedActivity.this);
            alertbox.setMessage("We're having trouble connecting. Please try again later.");
            alertbox.setCancelable(true);
            alertbox.create().show();
        } else {
            videoFeedArray.addAll(items);
            videoFeedConfig = config;
            // With two or more items the list is shown; with exactly one, that item is opened
            // directly and this screen finishes, so Back skips it.
            if (items.size() > 1) {
                showFeed();
            } else if (items.size() == 1) {
                loadItem(items.get(0));
                finish();
            }
        }
    }

    @Override
    public void onVideoClicked(ListItem item) {
        loadItem(item);
    }

    /**
     * Downloads and parses the feed off the main thread, collecting results in receivedObjects and
     * feedConfig and delivering them in onPostExecute on the main thread.
     */
    static class VideoFeedRetriever extends AsyncTask<String, Void, String> {
        private URL url;
        private VideoRetrieverCallback callback;
        private ArrayList<VideoFeedItem> newItems = new ArrayList<>();
        private ArrayList<VideoFeedContainer> newContainers = new ArrayList<>();
        private List<ListItem> receivedObjects = new ArrayList<>();
        private VideoFeedConfig feedConfig = new VideoFeedConfig();
        /**
         * Public so feedReceived can tell a connection timeout apart from other failures.
         */
        public Boolean timedOut = false;

        VideoFeedRetriever(URL url, VideoRetrieverCallback callback) {
            this.url = url;
            this.callback = callback;
        }

        @Override
        protected String doInBackground(String... strings) {
            // Cleared first so the delivered list holds only this run's results.
            receivedObjects.clear();
            URLConnection con;
            InputStream inputStream;
            String jsonString = null;

            try {
                timedOut = false;
                con = url.openConnection();

                // Both limits are 10 seconds; a timeout while connecting or opening the stream
                // raises SocketTimeoutException, which the outer catch turns into timedOut.
                con.setConnectTimeout(10000);
                con.setReadTimeout(10000);

                inputStream = new BufferedInputStream(con.getInputStream());

                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();

                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // Every line gets a trailing newline, which the JSON parser treats as
                        // whitespace.
                        sb.append(line).append("\n");
                    }
                    jsonString = sb.toString();
                } catch (IOException e) {
                    CommonUtilities.logException(e);
                }
            } catch (SocketTimeoutException e) {
                timedOut = true;
            } catch (IOException e) {
                CommonUtilities.logException(e);
            }

            // Returning early leaves receivedObjects empty, and onPostExecute still reports that
            // empty list.
            if (jsonString == null) return null;

            try {
                JSONObject responseObject = new JSONObject(jsonString);
                // org.json throws JSONException when "result" or "items" is missing or has the
                // wrong type; the catch below then leaves the list as parsed so far.
                JSONObject jsonObject = responseObject.getJSONObject("result");

                if (jsonObject != null) {
                    JSONArray jsonArray = jsonObject.getJSONArray("items");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject oneObject = jsonArray.getJSONObject(i);

                        // Entries without a "type", or with a type other than "container" or
                        // "video", are skipped.
                        String type = "";
                        if (oneObject.has("type")) {
                            type = oneObject.getString("type");
                        }

                        if (type.equals("container")) {
                            VideoFeedContainer container = new VideoFeedContainer();
                            container.populateFromRaw(oneObject);
                            receivedObjects.add(container);
                        } else if (type.equals("video")) {
                            VideoFeedItem item = new VideoFeedItem();
                            item.populateFromRaw(oneObject);
                            receivedObjects.add(item);
                        }
                    }

                    // Config is read after the items, so if "config" is missing the exception
                    // fires after the items were added, and they are delivered with the default
                    // config.
                    JSONObject configObject = jsonObject.getJSONObject("config");
                    if (configObject != null) {
                        feedConfig.populateFromJson(configObject);
                    }
                }
            } catch (JSONException e) {
                CommonUtilities.logException(e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Called on every run, including failures, so the activity always gets to dismiss its
            // dialog or show the alert.
            callback.feedReceived(receivedObjects, feedConfig);
        }
    }
}
