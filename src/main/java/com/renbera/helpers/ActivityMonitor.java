/*
 * Reports one activity event, either a module view or an action, to the server's activity endpoint
 * as a form-encoded POST, run off the main thread as an AsyncTask. The full constructor captures
 * the device identifier, OS release and device name, and connects a location client when no
 * location was passed in. doInBackground then tries to fill in the last known location, builds the
 * parameter map for the verb, sends it and disconnects the client. Request failures are logged,
 * not passed to the caller.
 */
package com.renbera.helpers;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.renbera.general.Constants;
import com.renbera.general.LogUtils;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelperImpl;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ActivityMonitor extends AsyncTask<Void, Void, Void> implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static String LOG_TAG = "ACTIVITY_MONITOR";

    private Context context;
    private GoogleApiClient apiClient;

    //Activity endpoint parameters
    private String app_id;
    private String identifier;
    private String key;
    private String os_version;
    private String device_type;
    private String action;
    private String verb;
    private String module_id;
    private Location last_location;

    /**
     * Sets only the context and the location client; every endpoint field stays null.
     */
    public ActivityMonitor(Context mContext) {
        context = mContext;
        apiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        apiClient.connect();
    }

    public ActivityMonitor(Context mContext, String mAppId, String mDeviceIdToken, String mInstallationId, String moduleId, String mAction, String mVerb, Location location){
        context = mContext;
        // The identifier is read from shared preferences through the context, so the context must
        // be assigned on the line before.
        identifier = getDeviceIdentifier();
        app_id = mAppId;
        key = mDeviceIdToken;
        device_type = getDeviceName();
        os_version = Build.VERSION.RELEASE;
        action = mAction;
        module_id = moduleId;
        verb = mVerb;
        last_location = location;

        // Only connect to the location API when no location was supplied
        if (last_location == null) {
            // When a location is supplied, apiClient stays null; doInBackground checks for null
            // before disconnecting because of this.
            apiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            apiClient.connect();
        }
    }

    private String getDeviceIdentifier() {
        if (context == null)
            return "null";
        else {
            return new SharedPrefsHelperImpl(context).getDeviceIdentifier();
        }
    }

    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Example: manufacturer "Google" and model "Pixel 4" give "Google Pixel 4". Manufacturer
        // "samsung" and model "samsung SM-G" give "Samsung SM-G", because the model already starts
        // with the manufacturer.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Upper-cases only the first character; null or empty input yields an empty string.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * The verb must be exactly "LogModule" or "LogAction", matched case-sensitively; any other
     * value sends nothing.
     */
    public void log() {
        if(verb.equals("LogModule"))
            logModule();

        if(verb.equals("LogAction"))
            logAction();
    }

    private void logAction() {
        Map<String, String> params = basicParameters();
        params.put("action", action);
        send(params);
    }

    private void logModule() {
        Map<String, String> params = basicParameters();
        params.put("module_id", module_id);
        send(params);
    }

    private void send(Map<String, String> params) {
        String domain = Constants.getBaseUrl(context);
        String hostname = domain + "api/system/activity";
        if (hostname.isEmpty())
            return;

        try {
            request(hostname, params, "POST");
        } catch (IOException e) {
            LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.helpers");
        }
    }

    /**
     * Holds the fields shared by both event types. lat and lng are added only when a location is
     * known. A HashMap is used, so the order of pairs in the body is unspecified.
     */
    private Map<String,String> basicParameters(){
        Map<String, String> params = new HashMap<>();
        params.put("identifier", identifier);
        params.put("app_id", app_id);
        params.put("key", key);
        params.put("platform", "Android");
        params.put("os_version", os_version);
        params.put("device_type", device_type);
        if(last_location != null) {
            params.put("lat", String.valueOf(last_location.getLatitude()));
            params.put("lng", String.valueOf(last_location.getLongitude()));
        }
        return params;
    }

    /**
     * Joins the pairs as key=value with '&' between them. Values are URL-encoded as UTF-8, while
     * keys are appended as they are. Example: {platform=Android, os_version=13} gives
     * "platform=Android&os_version=13". A null value leaves "key=" with an empty value.
     */
    private static int request(String url, Map<String,String> parameters, String method) throws IOException {
        // post a simple request based on url, parameters and method
        // returns the response http code

        URL urlReq;
        try {
            urlReq = new URL(url);
        } catch (MalformedURLException e) {
            // Rethrown as an unchecked exception, so send's IOException handler does not catch it.
            throw new IllegalArgumentException("Invalid url: " + url);
        }

        StringBuilder body = new StringBuilder();
        if(parameters != null){
            Iterator<Map.Entry<String,String>> iterator = parameters.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String,String> param = iterator.next();
                if (param.getKey() != null) {
                    body.append(param.getKey()).append('=');
                }
                if (param.getValue() != null) {
                    body.append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
                if (iterator.hasNext()) {
                    body.append('&');
                }
            }
        }
        String query = body.toString();

        Log.v(LOG_TAG, method + "ing '" + query + "' to " + urlReq);
        byte[] bytes = query.getBytes();

        HttpURLConnection conn = null;

        int status;
        try {
            conn = (HttpURLConnection) urlReq.openConnection();
            conn.setUseCaches(false);
            conn.setRequestMethod(method);
            if(method.equals("POST")){
                // Fixed-length streaming sends a Content-Length equal to bytes.length, so exactly
                // these bytes must be written.
                conn.setFixedLengthStreamingMode(bytes.length);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                out.write(bytes);
                out.close();
            }
            status = conn.getResponseCode();

            // Only 200 and 201 count as success; any other status becomes an IOException, which
            // send logs. The finally block disconnects in both cases.
            if (status != 200 && status != 201) {
                throw new IOException("Post failed with error code " + status);
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return status;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Looks up a location only when none was supplied. connect() is asynchronous, so the
        // client may not be connected yet, which raises IllegalStateException. A missing location
        // permission raises SecurityException. If either is thrown or no fix is cached, the event
        // is sent without coordinates.
        if (last_location == null) {
            try {
                Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
                if (location != null) {
                    last_location = location;
                }
            } catch (SecurityException | IllegalStateException e) {
                last_location = null;
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.helpers");
            }
        }
        log();
        if (apiClient != null) {
            // Releases the location client once the event has been sent.
            apiClient.disconnect();
        }
        return null;
    }

    /**
     * These callbacks are empty and connection state is not tracked, so each lookup depends on the
     * client having connected by the time it runs.
     */
    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
    /**
     * Performs the same lookup as doInBackground but catches only SecurityException. The first
     * non-null result is cached in last_location and returned on later calls.
     */
    public Location getLocation() {
        if (last_location == null) {
            try {
                Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
                if (location != null) {
                    last_location = location;
                }
            } catch (SecurityException e) {
                last_location = null;
            }
        }
        return last_location;
    }
}
