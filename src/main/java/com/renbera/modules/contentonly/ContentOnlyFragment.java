/*
 * Downloads a JSON config and shows the "items" string of its "result" object as HTML in a
 * WebView. The config URL comes from the fragment arguments, or from the host activity's intent
 * extras when there are none. onCreateView starts the background task. The task reads and parses
 * the response on a worker thread into its content field. Its onPostExecute then runs on the main
 * thread, copies content into htmlString and calls setText to configure and load the WebView. The
 * WebView field is assigned after execute() is called, but onPostExecute can only run on the main
 * thread once onCreateView has returned.
 */
package com.renbera.modules.contentonly;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.renbera.general.CommonUtilities;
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

import org.json.JSONException;
import org.json.JSONObject;

public class ContentOnlyFragment extends Fragment {

    private WebView webView;
    private String htmlString;

    public ContentOnlyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.content_only_fragment, container, false);

        Bundle intentBundle;
        // Arguments take priority; the activity's intent extras are used only when the fragment
        // was built without arguments. If that fallback bundle is also null, the getString call
        // below throws NullPointerException.
        if(getArguments() == null) {
            intentBundle = getActivity().getIntent().getExtras();
        } else {
            intentBundle = getArguments();
        }
        String configUrl = intentBundle.getString(ContentOnlyActivity.CONFIG_CONTENT_URL);

        // AboutUs shows this fragment too, with its own content and no config URL
        if (configUrl != null) {
            // Each call creates a new task because an AsyncTask instance can be executed only
            // once. Without a config URL no task runs, so setText is never called and the WebView
            // keeps whatever the layout gives it.
            ContentOnlyConfigRetriever configRetriever = new ContentOnlyConfigRetriever(configUrl, getContext());
            configRetriever.execute();
        }

        webView = view.findViewById(R.id.about_us_webview);

        return view;
    }

    /**
     * Runs only from onPostExecute, after htmlString has been set from the parsed content. It
     * enables JavaScript, file access and DOM storage before loading the page.
     */
    private void setText() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        // Mixed-content mode only exists from API 21. Compatibility mode lets an HTTPS page load
        // some HTTP sub-resources.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // A null base URL gives the data no origin. "about:blank" is the history URL recorded for
        // the page.
        webView.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", "about:blank");
    }

    /**
     * The params and the String result are not used; doInBackground always returns null, and the
     * parsed HTML reaches the fragment through the content field instead.
     */
    private class ContentOnlyConfigRetriever extends AsyncTask<String, Void, String> {

        URL url;
        Context context;
        String content;

        ContentOnlyConfigRetriever(String configUrl, Context context) {
            try {
                configUrl = configUrl.replace("http:", "https:");
                url = new URL(configUrl);
                this.context = context;
            } catch (MalformedURLException e) {
                CommonUtilities.logException(e);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            String result = null;

            try {
                URLConnection urlConnection = url.openConnection();

                urlConnection.setConnectTimeout(10000); //set the connection timeout to 10 seconds

                urlConnection.setReadTimeout(10000); //and the same for read time

                InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                try {

                    // The reader is created with an 8-character buffer. readLine strips line
                    // endings and the loop adds "\n" back, so the result always ends with a
                    // newline.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);

                    StringBuilder stringBuilder = new StringBuilder();

                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }

                    result = stringBuilder.toString();
                } catch (IOException e) {
                    CommonUtilities.logException(e);
                }
            } catch (SocketTimeoutException ex) {
                //Connection timed out - handle cleanly
            } catch (IOException e) {
                CommonUtilities.logException(e);
            }

            // With no response, content stays null. onPostExecute still runs and passes null on as
            // htmlString.
            if (result == null) {
                return null;
            }

            try {
                // A missing or non-object "result" throws JSONException, which is caught below and
                // leaves content null.
                JSONObject jObject = new JSONObject(result);
                JSONObject configResult = jObject.getJSONObject("result");
                if(configResult != null) {
                    if(configResult.has("items")) {
                        // org.json's getString converts non-string values, such as a nested
                        // object, to their text form.
                        content = configResult.getString("items");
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

            // Runs on the main thread, so touching the WebView here is allowed.
            htmlString = content;
            setText();
        }
    }
}
