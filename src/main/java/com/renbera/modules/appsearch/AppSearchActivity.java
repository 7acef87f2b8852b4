/*
 * Lets the user find an app by typing a query or tapping a near-me button, then lists the matches.
 * Typing restarts a short timer, and when it fires the query is sent, with coordinates if a
 * location is already known. AppSearchRetriever posts an encrypted request in the background and
 * parses the JSON results into AppObject entries. On the UI thread it hands them to the adapter
 * together with the shared resultsFound flag, which switches the list between result rows and a
 * single no-results row. Choosing a row stores that app on the application object, starts
 * LaunchActivity and ends this screen.
 */
package com.renbera.modules.appsearch;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.general.LaunchActivity;
import com.renbera.general.R;
import com.renbera.helpers.ActivityMonitor;
import com.renbera.helpers.EncryptionUtility;
import com.renbera.helpers.GlideApp;
import com.renbera.helpers.messaging.MessageService;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppSearchActivity extends Activity {

    private static final String TAG = AppSearchActivity.class.getSimpleName();
    /**
     * Request code used for both the coarse and the fine location requests;
     * onRequestPermissionsResult restarts the video whatever code comes back.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private RecyclerView resultsList;
    private EditText searchField;
    private VideoView videoBackground;
    private TextView nearMeButton;
    private ArrayList<AppObject> appList;
    /**
     * Holds the pending search timer so that each new keystroke can cancel the one before it.
     */
    private Timer searchTimer;
    private AppSearchResultListAdapter adapter;
    private FusedLocationProviderClient locationProvider;
    /**
     * Set from ActivityMonitor on every resume and by the near-me button; while it is non-null,
     * typed searches carry coordinates.
     */
    private Location currentLocation;
    private ActivityMonitor activityMonitor;

    // Controls whether or not to show no results placeholder
    private Boolean resultsFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_search_activity);

        // Starting as true makes the empty initial list render zero rows rather than the
        // no-results placeholder.
        resultsFound = true;

        String packageName = getPackageName();
        TextView welcomeSubtext = (TextView) findViewById(R.id.app_search_welcome_subtext);
        ImageView logoAdditionForUmc = (ImageView) findViewById(R.id.umc_logo);

        // Only a build whose package name matches this one shows the extra welcome subtext and
        // logo; every other package hides both.
        if (packageName.equalsIgnoreCase("com.aware3.universal.church.umcgo")) {
            welcomeSubtext.setVisibility(View.VISIBLE);
            welcomeSubtext.setText(R.string.welcome_umc_subtext);
            logoAdditionForUmc.setVisibility(View.VISIBLE);
        } else {
            welcomeSubtext.setVisibility(View.GONE);
            logoAdditionForUmc.setVisibility(View.GONE);
        }

        searchField = (EditText) findViewById(R.id.app_search_field);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                final String searchValue = s.toString();
                // Fewer than two characters clears the list and resets resultsFound so no
                // placeholder shows; for example "a" clears it and "ab" schedules a search.
                if (s.toString().length() >= 2) {
                    // Cancelling the earlier timer means only a pause of 500 ms after the last
                    // keystroke sends a request, so typing "abc" quickly sends one search for
                    // "abc".
                    if (searchTimer != null) {
                        searchTimer.cancel();
                    }

                    searchTimer = new Timer();
                    searchTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The choice is made when the timer fires, so a location obtained
                            // during the wait is still used.
                            if (currentLocation != null) {
                                searchByQueryAndLocation(searchValue);
                            } else {
                                performSearch(searchValue);
                            }
                        }
                    }, 500);
                } else {
                    resultsFound = true;
                    appList = new ArrayList<AppObject>();
                    adapter.searchResults = appList;
                    adapter.notifyDataSetChanged();
                }
            }
        });

        resultsList = (RecyclerView)findViewById(R.id.app_search_results);
        resultsList.setClickable(true);

        appList = new ArrayList<AppObject>();

        // A grid with a span count of 1 lays the results out as a single column.
        resultsList.setLayoutManager(new GridLayoutManager(this,1));
        adapter = new AppSearchResultListAdapter(this, appList);
        resultsList.setAdapter(adapter);

        // Any touch on the list hides the keyboard; returning false lets the same touch go on to
        // scrolling and row clicks.
        resultsList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });

        activityMonitor = new ActivityMonitor(getApplicationContext());
        // On first creation this either asks for coarse location or, if it is already granted,
        // creates the provider.
        initLocationService();

        nearMeButton = (TextView) findViewById(R.id.app_search_nearby_button);
        nearMeButton.setOnClickListener(view -> {
            // Calling it again here picks up a permission granted since creation, so the provider
            // can exist by the next check.
            initLocationService();

            // Provider is only created once the location permission has been granted
            if (locationProvider == null) {
                return;
            }

            try {
                // The last known location can be null, in which case the tap does nothing.
                locationProvider.getLastLocation()
                    .addOnSuccessListener(lastLocation -> {
                        if (lastLocation != null) {
                            // Use the last location
                            currentLocation = lastLocation;
                            searchByLocation();
                        }
                    });
            } catch (SecurityException exception) {
                Log.d(TAG, "No permissions to get location");
                CommonUtilities.logException(exception);
            }
        });

        // Opening the search screen drops any previously chosen app: the active module id is
        // emptied, and if an app was set, messaging is unregistered and the app, listing, profile,
        // unread flag and home info are all cleared.
        Aware3Application aware3Application = (Aware3Application)getApplicationContext();
        aware3Application.setActiveModuleId("");
        if (aware3Application.getCurrentApp() != null) {
            Context context = getApplicationContext();

            // The unregister call runs on its own thread rather than the main thread, while the
            // clearing below happens at once.
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    MessageService.getInstance().unRegister(MessageService.STATUS_NOT_SET, aware3Application);
                }
            });
            thread.start();

            aware3Application.setCurrentApp(null);
            aware3Application.setCurrentListing(null);
            aware3Application.setProfile(null);
            ConfigurationManager.getInstance().setHasUnreadNotifications(false);
            ConfigurationManager.getInstance().setHomeInfo(null);
        }

        videoBackground = (VideoView) findViewById(R.id.app_search_video_background);
        // Builds an android.resource URI from this package's name and a numeric resource id.
        Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/2131820545");
        videoBackground.setVideoURI(uri);

        // Restarting on completion keeps the background video looping.
        videoBackground.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoBackground.start();
            }
        });
    }

    /**
     * Asks for coarse location when it is missing; otherwise creates the location client once and
     * keeps it for later taps.
     */
    private void initLocationService() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
        } else if (locationProvider == null) {
            // Only if the location provider has been removed will it be re-instantiated
            locationProvider = LocationServices.getFusedLocationProviderClient(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // bringToFront keeps the search field, list and button drawn above the video, and
        // currentLocation is refreshed from ActivityMonitor on each resume, possibly to null.
        videoBackground.resume();
        searchField.bringToFront();
        resultsList.bringToFront();
        nearMeButton.bringToFront();
        currentLocation = activityMonitor.getLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the background video when the activity is destroyed.
        videoBackground.stopPlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoBackground.pause();
    }

    /**
     * Fine location is requested here each start while it is not granted, separately from the
     * coarse request in initLocationService.
     */
    @Override
    protected void onStart() {
        super.onStart();
        videoBackground.start();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The video is restarted after any permission answer, granted or not.
        videoBackground.start();
    }

    /**
     * Text-only search with no coordinates; isLocationSearch is false, so the keyboard stays open
     * after results arrive.
     */
    private void performSearch(String searchString) {
        new AppSearchRetriever(searchString, null, null, false, this).execute();
    }

    /**
     * Location-only search with a null query; currentLocation must already be set, and coordinates
     * go out as decimal strings, for example 40.5 becomes "40.5".
     */
    private void searchByLocation() {
        String latitude = Double.valueOf(currentLocation.getLatitude()).toString();
        String longitude = Double.valueOf(currentLocation.getLongitude()).toString();

        new AppSearchRetriever(null, latitude, longitude, true, this).execute();
    }

    /**
     * Sends both the query and the coordinates, but as a typed search, so the keyboard is not
     * hidden afterwards.
     */
    private void searchByQueryAndLocation(String searchString) {
        String latitude = Double.valueOf(currentLocation.getLatitude()).toString();
        String longitude = Double.valueOf(currentLocation.getLongitude()).toString();

        new AppSearchRetriever(searchString, latitude, longitude, false, this).execute();
    }

    /**
     * Handles performing the actual API call
     */
    private class AppSearchRetriever extends AsyncTask<String, Void, String> {

        String url;
        /**
         * Starts empty and is read by onPostExecute, so any failure before parsing finishes leaves
         * an empty list.
         */
        List<AppObject> searchResults = new ArrayList<AppObject>();
        String searchVal;
        String latitude;
        String longitude;
        Context context;
        /**
         * When true, onPostExecute hides the keyboard after showing results.
         */
        Boolean isLocationSearch;

        AppSearchRetriever(String vw, String lat, String lng, boolean isLocation, Context context) {
            this.context = context;
            // Every search posts to the same setup endpoint under the configured base URL.
            this.url = Constants.getBaseUrl(context) + "api/v1/system/setup";
            this.searchVal = vw;
            this.latitude = lat;
            this.longitude = lng;
            this.isLocationSearch = isLocation;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                BufferedReader bufferedReader = null;

                HttpClient httpClient = new DefaultHttpClient();
                HttpPost post = new HttpPost(url);

                JSONObject postData = new JSONObject();
                // Coordinates are sent only when both are set; a null query passed to
                // JSONObject.put removes the key, so a near-me search sends no "query" at all.
                if (this.latitude != null && this.longitude != null) {
                    postData.put("lat", this.latitude);
                    postData.put("lng", this.longitude);
                    postData.put("query", this.searchVal);
                } else {
                    postData.put("query", this.searchVal);
                }

                // The app's own package name goes with every request.
                postData.put("package_name", context.getPackageName());

                EncryptionUtility encUtil = EncryptionUtility.getInstance();

                // The whole JSON body is encrypted and sent as a single form field named
                // encrypted_payload.
                String encryptedString = encUtil.encryptData(postData.toString());

                MultipartEntityBuilder entity = MultipartEntityBuilder.create();
                entity.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
                entity.addTextBody("encrypted_payload", encryptedString);

                post.setEntity(entity.build());

                HttpResponse httpResponse = httpClient.execute(post);
                HttpEntity httpEntity = httpResponse.getEntity();

                // Reset before reading so that a missing or unreadable body ends as an empty list,
                // which onPostExecute turns into the placeholder.
                searchResults = new ArrayList<AppObject>();

                // The body is read only when its length is known and positive; a length of 0, or
                // -1 for unknown, skips parsing and leaves the list empty.
                if (httpEntity != null && httpEntity.getContentLength() > 0) {
                    StringBuilder stringBuilder = new StringBuilder("");
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(httpEntity.getContent()),65728);

                        String line;
                        // Lines are joined without separators, which leaves the JSON text
                        // unchanged apart from line breaks.
                        while ((line = bufferedReader.readLine()) != null) {
                            stringBuilder.append(line);
                        }

                        // Entries are collected in this local list and copied to the field only
                        // after the whole array is parsed, so an error partway leaves the field
                        // empty.
                        List<AppObject> searchResults = new ArrayList<AppObject>();

                        JSONObject jsonObject = new JSONObject(stringBuilder.toString());
                        // A response without a "results" key leaves the list empty.
                        if (jsonObject.has("results")) {
                            JSONArray searchJsonArray = jsonObject.getJSONArray("results");

                            for (int i = 0; i < searchJsonArray.length(); i++) {
                                JSONObject appJSONObject = (JSONObject)searchJsonArray.get(i);
                                AppObject appObj = new AppObject();
                                // app_id, api_key and title are required; a missing one throws and
                                // is caught below, dropping the whole batch.
                                appObj.setAppId(appJSONObject.getString("app_id"));
                                appObj.setApiKey(appJSONObject.getString("api_key"));
                                appObj.setAppName(appJSONObject.getString("title"));
                                // Subtitle and icon are skipped when absent or when they hold the
                                // literal text "null".
                                if (appJSONObject.has("subtitle") && !appJSONObject.getString("subtitle").equalsIgnoreCase("null")) {
                                    appObj.setAppSubtitle(appJSONObject.getString("subtitle"));
                                }
                                if (appJSONObject.has("icon") && !appJSONObject.getString("icon").equalsIgnoreCase("null")) {
                                    appObj.setAppImage(appJSONObject.getString("icon"));
                                }
                                // If "standalone" is present it must contain package_name, or
                                // parsing stops at the catch below.
                                if (appJSONObject.has("standalone")) {
                                    JSONObject standalone = appJSONObject.getJSONObject("standalone");
                                    appObj.setPackageId(standalone.getString("package_name"));
                                }
                                // Distance is kept as the server's string and skipped when absent
                                // or JSON null.
                                if (appJSONObject.has("distance") && !appJSONObject.isNull("distance")) {
                                    appObj.setDistance(appJSONObject.getString("distance"));
                                }
                                // listing_only defaults to false when absent or null.
                                if (appJSONObject.has("listing_only") && !appJSONObject.isNull("listing_only")) {
                                    appObj.setListingOnly(appJSONObject.getBoolean("listing_only"));
                                } else {
                                    appObj.setListingOnly(false);
                                }

                                searchResults.add(appObj);
                            }

                            this.searchResults = searchResults;
                        }
                    } catch (Exception ex) {
                        // Reading and parsing errors are logged and swallowed here, so
                        // consumeContent still runs afterwards.
                        CommonUtilities.logException(ex);
                    }
                    httpEntity.consumeContent();
                }

                // The connection manager is shut down only when the outer block finishes without
                // an exception.
                httpClient.getConnectionManager().shutdown();
            } catch (SocketTimeoutException ex) {
                CommonUtilities.logException(ex);
            } catch (IOException ex) {
                CommonUtilities.logException(ex);
            }
            catch (JSONException ex) {
                CommonUtilities.logException(ex);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // An empty list sets resultsFound to false, so getItemCount reports 1 and the single
            // row uses the no-results layout; for example 0 results show one placeholder row and 3
            // results show three app rows.
            resultsFound = this.searchResults == null || this.searchResults.size() > 0;
            adapter.searchResults = this.searchResults;
            adapter.notifyDataSetChanged();
            // Keyboard hiding happens only for near-me searches.
            if (isLocationSearch) {
                hideKeyboard();
            }
        }

    }


    /**
     * Handles rendering a results list depending on if there are
     * results or not
     */
    private class AppSearchResultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Replaced wholesale by onPostExecute, by the short-query reset and by the row click
         * handler.
         */
        List<AppObject> searchResults;
        Context context;
        /**
         * Once a row is clicked this stays true, and every bound row shows "Loading..." instead of
         * its subtitle and distance.
         */
        Boolean isLoading;

        AppSearchResultListAdapter(Context context, ArrayList<AppObject> searchResults) {
            this.searchResults = searchResults;
            this.context = context;
            this.isLoading = false;
        }

        /**
         * The type comes from the shared flag rather than the position, so all rows in one pass
         * share one type.
         */
        @Override
        public int getItemViewType(int position) {
            // true == 0, false == 1
            return resultsFound ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                // Row where there are actual search results
                case 0:
                    View searchRow = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.app_search_result_row, null);
                    return new CustomViewHolder(searchRow);
                    // Row where there are no search results
                case 1:
                    View noResultsRow = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.app_search_no_result_row, null);
                    return new NoResultsViewHolder(noResultsRow);
                // getItemViewType yields only 0 or 1, so this branch is not reached.
                default: return null;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder rowHolder, int position) {
            switch (rowHolder.getItemViewType()) {
                // Search results
                case 0:
                    final CustomViewHolder myRowHolder = (CustomViewHolder) rowHolder;
                    final AppObject app = searchResults.get(position);
                    myRowHolder.title.setText(app.getAppName());
                    // The icon is requested only when the app has an image URL.
                    if (app.getAppImage() != null) {
                        GlideApp.with(context)
                                .load(app.getAppImage())
                                .into(myRowHolder.appIcon);
                    }

                    if (isLoading) {
                        myRowHolder.subtitle.setVisibility(View.VISIBLE);
                        myRowHolder.subtitle.setText("Loading...");
                    } else {
                        if (app.getAppSubtitle() != null) {
                            myRowHolder.subtitle.setVisibility(View.VISIBLE);
                            myRowHolder.subtitle.setText(app.getAppSubtitle());
                        } else {
                            myRowHolder.subtitle.setVisibility(View.GONE);
                        }

                        if (app.getDistance() != null) {
                            myRowHolder.distance.setVisibility(View.VISIBLE);
                            myRowHolder.distance.setText(app.getDistance());
                        } else {
                            myRowHolder.distance.setVisibility(View.GONE);
                        }
                    }
                    // Clicking shrinks the list to the chosen app in loading state, disables
                    // input, stores the app and launches LaunchActivity with new-task and
                    // clear-top, then ends this screen.
                    myRowHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isLoading = true;
                            searchResults = new ArrayList<AppObject>();
                            searchResults.add(app); // display app with loading text
                            adapter.notifyDataSetChanged();

                            resultsList.setClickable(false);
                            searchField.setEnabled(false);
                            hideKeyboard();

                            Aware3Application aware3Application = (Aware3Application)context.getApplicationContext();
                            aware3Application.setCurrentApp(app);

                            Intent myIntent = new Intent(context, LaunchActivity.class);
                            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(myIntent);
                            finish(); // end this activity
                        }
                    });
                    break;
                // No search results
                case 1:
                    // The placeholder row binds nothing and shows its layout's own text.
                    break;
            }
        }

        /**
         * When resultsFound is true the count equals the list size, so an empty list shows no rows
         * at all.
         */
        @Override
        public int getItemCount() {
            // Since no results placeholder takes up one row
            return resultsFound ? this.searchResults.size() : 1;
        }

        /**
         * This holder class handles setting which views will be
         * inflated when showing a successful result row.
         */
        class CustomViewHolder extends RecyclerView.ViewHolder {
            ImageView appIcon;
            TextView title;
            TextView subtitle;
            TextView distance;

            /**
             * Child views are looked up once here so each bind only sets their contents.
             */
            CustomViewHolder(View view) {
                super(view);
                this.appIcon = (ImageView)view.findViewById(R.id.app_search_app_icon);
                this.title = (TextView)view.findViewById(R.id.app_search_title);
                this.subtitle = (TextView)view.findViewById(R.id.app_search_subtitle);
                this.distance = (TextView)view.findViewById(R.id.app_search_distance);
            }
        }

        /**
         * This holder class handles setting which views will be
         * inflated when showing a result row indicating that there
         * are no results.
         */
        class NoResultsViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView subtitle;

            /**
             * The title and subtitle views are found here but not changed in onBindViewHolder.
             */
            NoResultsViewHolder(View v) {
                super(v);
                this.title = (TextView)v.findViewById(R.id.search_no_results_text);
                this.subtitle = (TextView)v.findViewById(R.id.search_no_results_subtext);
            }
        }
    }

    /**
     * Does nothing when no view has focus.
     */
    private void hideKeyboard() {
        // Hide the keyboard through the input manager, then clear the focus from the focused view
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

            // Clearing focus after hiding keeps the field from holding focus when the keyboard is
            // gone.
            getCurrentFocus().clearFocus();
        }
    }
}
