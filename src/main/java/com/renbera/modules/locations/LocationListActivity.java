/*
 * Downloads a JSON list of locations in the background and either lists them or opens the details
 * screen for a lone location. onCreate shows a progress dialog, reads the URLs and title from the
 * intent extras, and starts LocationInfoRetriever. Its doInBackground parses result.items into
 * Location objects, and onPostExecute hands them to locationsReceived on the UI thread. That
 * method picks the single-location jump, the list built by buildScreen, or an error alert when the
 * timedOut flag shared with the task was set. refreshData runs the same fetch against the refresh
 * URL.
 */
package com.renbera.modules.locations;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renbera.general.CommonUtilities;
import com.renbera.general.CoreActivity;
import com.renbera.general.R;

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

public class LocationListActivity extends CoreActivity {

    /**
     * Intent extra keys: the first carries the URL fetched on start, the second the URL
     * refreshData fetches.
     */
    public static final String LOCATION_CONFIG_URL = "com.renbera.modules.locationinfo.configurl";
    public static final String LOCATION_REFRESH_URL = "com.renbera.modules.locationinfo.refreshurl";

    private ProgressDialog dialog;

    private String refreshUrl;
    private String moduleTitle;

    private ArrayList<Location> allLocations;

    /**
     * Written by the worker thread in doInBackground and read on the UI thread in
     * locationsReceived; each fetch resets it to false before connecting.
     */
    private boolean timedOut = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.location_list_activity);

        setTitle();

        // Indeterminate and not cancelable, so it stays up until buildScreen or the timeout branch
        // dismisses it.
        dialog = ProgressDialog.show(this, "", "Loading...", true, false);

        allLocations = new ArrayList<Location>();

        // The launching intent must carry extras, because the bundle is read without a check.
        Bundle bundle = getIntent().getExtras();
        refreshUrl = bundle.getString(LocationListActivity.LOCATION_REFRESH_URL);
        moduleTitle = bundle.getString("com.aware3.module.title");
        new LocationInfoRetriever(bundle.getString(LocationListActivity.LOCATION_CONFIG_URL)).execute();
    }

    /**
     * The list is cleared first so a refresh replaces the old locations instead of appending to
     * them. A failed download that did not time out arrives as an empty list and leads to an empty
     * list screen. For example, three locations build the list, while exactly one opens its
     * details directly.
     */
    private void locationsReceived(ArrayList<Location> locations){
        allLocations.clear();
        if(!timedOut) {
            allLocations.addAll(locations);
            //A single location goes straight to its details screen
            if (allLocations.size() == 1) {
                // Passing true makes showDetailsScreen finish this activity, so going back skips a
                // one-item list.
                showDetailsScreen(allLocations.get(0), true);
            } else {
                buildScreen();
            }
        } else {
            //If we timed out, close the loading dialog and tell the user
            if(dialog.isShowing()){
                dialog.dismiss();
            }
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage("We're having trouble connecting. Please try again later.");
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.create().show();
        }
    }


    /**
     * The result goes through locationsReceived exactly as on start, so a refresh can also jump to
     * details or show the alert.
     */
    public void refreshData(){
        dialog = ProgressDialog.show(this, "", "Loading...", true, false);
        new LocationInfoRetriever(refreshUrl).execute();
    }

    private void buildScreen(){
        setHeaderImage();
        // The adapter is backed by allLocations itself, so a list position indexes the same list
        // the click handler reads.
        LocationListArrayAdapter adapter = new LocationListArrayAdapter(this, R.id.location_list, allLocations);

        ListView locationList = (ListView) findViewById(R.id.location_list);
        locationList.setAdapter(adapter);
        locationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Location l = allLocations.get(position);
                showDetailsScreen(l,false);
            }
        });

        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * The Location is sent as an intent extra, so it must be Serializable or Parcelable for this
     * putExtra call to compile. With setup true, this activity finishes after launching the
     * details screen.
     */
    private void showDetailsScreen(Location selectedLocation,boolean setup){
        Intent intent = new Intent().setClass(getApplicationContext(), LocationInfoActivity.class);
        intent.putExtra("com.renbera.modules.locationdetailview.locationdetails", selectedLocation);

        intent.putExtra("com.aware3.module.title", moduleTitle);
        startActivity(intent);
        if(setup){
            finish();
        }
    }

    /**
     * Fetches on a worker thread and collects results in retrievedLocations; the String result is
     * always null, and onPostExecute reads the field instead.
     */
    private class LocationInfoRetriever extends AsyncTask<String, Void, String>{
        URL url;
        ArrayList<Location> retrievedLocations = new ArrayList<Location>();

        LocationInfoRetriever(String configUrl){
            // A malformed URL is only logged, so constructing the task never throws.
            try {
                url = new URL(configUrl);
            } catch (MalformedURLException mfe){
                CommonUtilities.logException(mfe);
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            timedOut = false;
            String jsonResponse = null;
            URLConnection urlConnection;
            // The same 10-second limit applies to connecting and to each read; exceeding either
            // raises SocketTimeoutException.
            int TIME_OUT = 10 * 1000; //10 seconds
            try{
                urlConnection = url.openConnection();
                urlConnection.setConnectTimeout(TIME_OUT);
                urlConnection.setReadTimeout(TIME_OUT);
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());

                BufferedReader readR = null;
                StringBuilder jsonTemp = null;

                try{
                    jsonTemp = new StringBuilder();
                    // Lines are rejoined with a trailing newline; whitespace between JSON tokens
                    // does not affect parsing.
                    readR = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);

                    String inputString;
                    while((inputString = readR.readLine())!=null)
                    {
                        jsonTemp.append(inputString).append("\n");
                    }
                    jsonResponse = jsonTemp.toString();

                } catch(IOException ioe) {
                    CommonUtilities.logException(ioe);
                }

            } catch(SocketTimeoutException st){
                timedOut = true;
            } catch(IOException ioe) {
                CommonUtilities.logException(ioe);
            }

            // Null means the connection or read failed, so retrievedLocations stays empty.
            if(jsonResponse == null){
                return null;
            }

            // Expected shape is {"result":{"items":[{...},{...}]}}. If a JSONException is thrown
            // on item 2, items 0 and 1 remain in retrievedLocations and are still shown.
            try{
                JSONObject jsonResult = new JSONObject(jsonResponse);
                jsonResult = jsonResult.getJSONObject("result");
                if(jsonResult != null){
                    JSONArray jsonItems = jsonResult.getJSONArray("items");
                    for(int i = 0; i < jsonItems.length(); i++){
                        JSONObject jsonItem = jsonItems.getJSONObject(i);
                        Location location = new Location();
                        location.populateFromRaw(jsonItem);
                        retrievedLocations.add(location);
                    }
                }
            } catch(JSONException je){
                CommonUtilities.logException(je);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String temp){
            super.onPostExecute(temp);

            // Runs on the UI thread, so locationsReceived can touch views and dialogs.
            locationsReceived(retrievedLocations);

        }
    }
}
