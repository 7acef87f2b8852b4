/*
 * Shows an RSS or Atom feed as a list, opening a detail screen for a tapped entry. Loading takes
 * two background steps in sequence. DateFormatRetriever fills the shared static DATE_FORMATS from
 * a JSON array on the app's server, and its onPostExecute calls pullFeed. RSSRetriever then
 * streams the feed, pull-parses each entry or item element into RSSItem objects in the items list,
 * and its onPostExecute calls showFeed to bind them. Any failure shows the error text and
 * dismisses the progress dialog.
 */
package com.renbera.modules.rss;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.general.CoreActivity;
import com.renbera.general.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.DateTimeParser;
import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class RSSActivity extends CoreActivity {
    /**
     * Intent extra key for the feed address; the value may omit the scheme or use http, and
     * pullFeed normalizes it to https.
     */
    public static String FEED_URL = "com.renbera.modules.rss.url";
    public static String IS_VISUAL_FEED = "com.renbera.modules.rss.isVisualFeed";
    public static String DEFAULT_ENCODING = "UTF-8";
    /**
     * Filled on the background thread by RSSRetriever and read on the UI thread by showFeed and
     * the click listener, only after onPostExecute, so the two never overlap.
     */
    private ArrayList<RSSItem> items = new ArrayList<RSSItem>();
    private ProgressDialog dialog;
    private TextView error;
    private Boolean isVisualFeed;
    /**
     * Static and shared by every instance: patterns are appended by DateFormatRetriever and read
     * by convertDateString for each date element.
     */
    private static ArrayList<String> DATE_FORMATS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rss_listview);
        setTitle();

        // A missing extra yields false, which selects the plain list layout.
        isVisualFeed = getIntent().getBooleanExtra(IS_VISUAL_FEED, false);
        DATE_FORMATS = new ArrayList<>();
        error = (TextView) findViewById(R.id.rss_error_text);
        // Indeterminate and not cancelable, so it stays up until one of the hideDialog paths
        // dismisses it.
        dialog = ProgressDialog.show(RSSActivity.this, "", "Loading...", true, false);

        // The feed is fetched only after the date formats, because
        // DateFormatRetriever.onPostExecute is what calls pullFeed.
        if(DATE_FORMATS.size() == 0) {
            pullDateFormats();
        }else {
            pullFeed();
        }
    }

    /**
     * Runs on a background thread; the UI-thread continuation is pullFeed.
     */
    private void pullDateFormats() {
        new DateFormatRetriever().execute();
    }

    private void pullFeed() {
        try {
            String urlString = getIntent().getStringExtra(FEED_URL);
            if (StringUtils.isNotBlank(urlString)) {
                error.setVisibility(View.GONE);

                if (urlString.startsWith("http:"))
                    urlString = urlString.replace("http:", "https:");
                else if (!urlString.startsWith("http"))
                    urlString = "https://" + urlString;

                final URL url = new URL(urlString);
                new RSSRetriever(url).execute();
            } else {
                // A blank or missing extra skips fetching altogether, so the dialog has to be
                // dismissed here.
                error.setVisibility(View.VISIBLE);
                hideDialog();
            }
        } catch (MalformedURLException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    error.setVisibility(View.VISIBLE);
                    hideDialog();
                }
            });
            CommonUtilities.logException(e);
        }
    }

    /**
     * Returns null when openConnection yields null or the connection throws. In the throwing case
     * the error is already shown, and RSSRetriever treats null as nothing to parse.
     */
    private InputStream getInputStream(URL url) {
        try {
            URLConnection connection = url.openConnection();
            if (connection != null)
                return connection.getInputStream();

        } catch (IOException e) {
            CommonUtilities.logException(e);
            // Called from doInBackground, so view changes must be posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    error.setVisibility(View.VISIBLE);
                    hideDialog();
                }
            });
        }
        return null;
    }

    private void showFeed() {
        // An empty list, whether from a failed fetch or a feed without entries, shows the error
        // text instead of a list.
        if (items != null && items.size() >= 1) {
            ListView rssListView = (ListView) findViewById(R.id.rss_list_view);

            int layout = R.layout.rss_list_item;
            if (isVisualFeed)
                layout = R.layout.rss_visual_item;

            RSSArrayAdapter adapter = new RSSArrayAdapter(RSSActivity.this, layout, items, isVisualFeed);
            rssListView.setAdapter(adapter);
            rssListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes items directly because the adapter was built over the
                    // same list.
                    RSSItem item = items.get(position);

                    Intent intent = new Intent(view.getContext(), RSSItemDetail.class);
                    if (item.getTitle() != null)
                        intent.putExtra(RSSItemDetail.CONFIG_TITLE, item.getTitle());
                    if (item.getPublished() != null)
                        intent.putExtra(RSSItemDetail.CONFIG_PUBLISHED, item.getPublished().toString("MMMM d, yyyy"));
                    if (item.getContent() != null)
                        intent.putExtra(RSSItemDetail.CONFIG_CONTENT, item.getContent());
                    if (item.getLink() != null)
                        intent.putExtra(RSSItemDetail.CONFIG_LINK, item.getLink());
                    startActivity(intent);
                }
            });

            hideDialog();
        } else {
            error.setVisibility(View.VISIBLE);
            hideDialog();
        }

    }

    /**
     * Parses synchronously in doInBackground and returns null on every path; onPostExecute always
     * calls showFeed, which decides between list and error from the size of items.
     */
    private class RSSRetriever extends AsyncTask<String, Void, String> {

        URL url;

        RSSRetriever(URL url) {
            this.url = url;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
                // With namespace processing off, prefixed tags keep their prefix in getName, which
                // is why "content:encoded" can be matched literally below.
                pullParserFactory.setNamespaceAware(false);
                InputStream feedInputStream = getInputStream(url);
                if (feedInputStream == null) {
                    return null;
                }
                // get a parser
                XmlPullParser parser = pullParserFactory.newPullParser();
                parser.setInput(feedInputStream, DEFAULT_ENCODING);
                // A single RSSItem is reused until its closing entry or item tag, and then
                // replaced with a fresh one.
                RSSItem item = new RSSItem();

                // The outer loop skips everything until an entry or item start tag; the inner loop
                // then consumes events up to that element's end tag and breaks back out.
                while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                    if (parser.getEventType() == XmlPullParser.START_TAG
                            && (parser.getName().equalsIgnoreCase("entry")
                            || parser.getName().equalsIgnoreCase("item"))) {
                        // Holds the name of the most recent start tag, so a text event is assigned
                        // to the field named by its enclosing child element.
                        String element = null;

                        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                            if (parser.getEventType() == XmlPullParser.START_TAG) {
                                element = parser.getName();
                            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                                if (element != null) {
                                    String text = parser.getText();
                                    if (!text.isEmpty()) {
                                        if (element.equalsIgnoreCase("title"))
                                            item.setTitle(text);
                                        else if (element.equalsIgnoreCase("published")
                                                || element.equalsIgnoreCase("pubDate")) {
                                            item.setPublished(convertDateString(text));
                                            if (item.getPublished() != null) {
                                                try {
                                                    // Precomputed so the adapter can show the date
                                                    // without formatting it while binding each row.
                                                    item.setPublishedString(item.getPublished().toString("MMMM dd, yyyy"));
                                                } catch (Exception e) {
                                                    CommonUtilities.logException(e);
                                                }
                                            }
                                        }else if (element.equalsIgnoreCase("content")
                                                || element.equalsIgnoreCase("content:encoded")
                                                || element.equalsIgnoreCase("description")){
                                            item.setContent(text);

                                            try {
                                                // Html.fromHtml turns the markup into plain text. If
                                                // a blank line appears, everything up to and
                                                // including the first one is dropped, so
                                                // "Intro\n\nBody" becomes "Body".
                                                String summaryString = Html.fromHtml(item.getContent()).toString();

                                                try{
                                                    if (summaryString.contains("\n\n")) summaryString = summaryString.substring(summaryString.indexOf("\n\n")+2);
                                                }catch (StringIndexOutOfBoundsException e){
                                                    CommonUtilities.logException(e);
                                                }

                                                item.setSummaryString(summaryString);

                                                String imageUrl = "";
                                                // Takes the first img tag's src value. For text
                                                // containing img src="a.jpg" the first cut gives img
                                                // src="a.jpg", the +5 skips the four characters of
                                                // src= plus the opening quote, and the cut at the
                                                // next quote leaves a.jpg. This requires a
                                                // double-quoted value.
                                                if(text.contains("img")) {
                                                    try {
                                                        imageUrl = text.substring(text.indexOf("img"));
                                                        imageUrl = imageUrl.substring(imageUrl.indexOf("src=") + 5);
                                                        imageUrl = imageUrl.substring(0, imageUrl.indexOf('"'));
                                                    } catch (StringIndexOutOfBoundsException e) {
                                                        CommonUtilities.logException(e);
                                                    }
                                                }

                                                item.setImageUrl(imageUrl);
                                            }catch(Exception e){
                                                CommonUtilities.logException(e);
                                            }
                                        } else if (element.equalsIgnoreCase("link"))
                                            item.setLink(text);
                                    }
                                }
                            } else if (parser.getEventType() == XmlPullParser.END_TAG) {
                                if (parser.getName().equalsIgnoreCase("entry")
                                        || parser.getName().equalsIgnoreCase("item")) {
                                    // The entry is complete here. Breaking leaves the inner loop,
                                    // and the outer loop's next() moves past this end tag.
                                    items.add(item);
                                    item = new RSSItem();
                                    break;
                                } else {
                                    // Any other end tag clears element, so whitespace between
                                    // sibling tags is not stored in the field that just closed.
                                    element = null;
                                }
                            }
                            parser.next();
                        }
                    }
                    // An entry is only built once its start tag is seen. Nested entry or item tags
                    // are not tracked separately, because the first matching end tag closes the
                    // current item.
                    parser.next();
                }
            } catch (XmlPullParserException | IOException e) {
                CommonUtilities.logException(e);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        error.setVisibility(View.VISIBLE);
                        hideDialog();
                    }
                });
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            showFeed();
        }
    }

    /**
     * onPostExecute calls pullFeed even when loading failed; DATE_FORMATS may then be empty, and
     * every date resolves to null.
     */
    private class DateFormatRetriever extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            try {
                // The response must be a JSON array of strings, each a Joda-Time pattern.
                readJsonFromUrl(Constants.getBaseUrl(getApplicationContext())+"content/static/java-date-formats.php");

            }catch(IOException | JSONException e){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        error.setVisibility(View.VISIBLE);
                        hideDialog();
                    }
                });
            }

            return null;
        }

        private String readAll(Reader rd) throws IOException {
            StringBuilder sb = new StringBuilder();
            int cp;
            // Reads one char at a time until read returns -1 at end of stream.
            while ((cp = rd.read()) != -1) {
                sb.append((char) cp);
            }
            return sb.toString();
        }

        void readJsonFromUrl(String url) throws IOException, JSONException {
            InputStream is = new URL(url).openStream();
            try {
                BufferedReader rd = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
                String jsonText = readAll(rd);
                JSONArray json = new JSONArray(jsonText);
                for(int i = 0; i<json.length(); i++){
                    DATE_FORMATS.add(json.getString(i));
                }
            } finally {
                // Closed in finally so the stream is released even if the text is not a valid JSON
                // array.
                is.close();
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            pullFeed();
        }
    }

    /**
     * Each pattern becomes one parser, and all are combined as alternatives in a single formatter.
     * The null printer means the formatter can only parse. If no parser matches, parseDateTime
     * throws IllegalArgumentException, which is logged, and null is returned.
     */
    private DateTime convertDateString(String dateString){
        ArrayList<DateTimeParser> parsers = new ArrayList<DateTimeParser>();

        for(String pattern : DATE_FORMATS){
            parsers.add(DateTimeFormat.forPattern(pattern).getParser());
        }

        try {

            DateTime date = null;
            // With no patterns loaded, no parse is attempted and null is returned.
            if (parsers.size() > 0)
                date = new DateTimeFormatterBuilder().append(null, parsers.toArray(new DateTimeParser[parsers.size()])).toFormatter().parseDateTime(dateString);

            return date;
        }catch(UnsupportedOperationException | IllegalArgumentException e){
            CommonUtilities.logException(e);
        }

        return null;
    }

    private void hideDialog(){
        // The guard lets the several success and failure paths call this without a second dismiss.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
