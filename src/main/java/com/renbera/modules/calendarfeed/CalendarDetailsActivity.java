/*
 * Shows one calendar event from values passed as intent extras under the CONFIG_ keys, filling a
 * detail layout section by section. onCreate stores the launching intent and calls layout, which
 * sets the content view and header, copies the extras into the extras field and, only when extras
 * exist, runs each set method in turn. Each set method hides its container when its value is null
 * and otherwise shows the value and may wire a click handler that launches an outside activity
 * (calendar editor, map, browser, mail, share). The description is rendered in a WebView whose
 * client sends tel, sms, market, mailto and external http links to other apps. The title and
 * extras fields are shared between layout and the click handlers.
 */
package com.renbera.modules.calendarfeed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.MailTo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.HomeInfo;
import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;
import com.renbera.general.CoreActivity;
import com.renbera.general.R;
import com.renbera.helpers.GlideApp;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.joda.time.DateTime;

public class CalendarDetailsActivity extends CoreActivity {

    /**
     * Intent extra keys that callers use to pass event fields; DATEMILLIS_START and DATEMILLIS_END
     * are read as longs, the rest as strings.
     */
    public static final String CONFIG_TITLE = "com.renbera.modules.calendarfeed.item.title";
    public static final String CONFIG_DATE = "com.renbera.modules.calendarfeed.item.date";
    public static final String CONFIG_TIMING = "com.renbera.modules.calendarfeed.item.timing";
    public static final String CONFIG_LOCATION = "com.renbera.modules.calendarfeed.item.location";
    public static final String CONFIG_REGISTER = "com.renbera.modules.calendarfeed.item.register";
    public static final String CONFIG_WEBSITE = "com.renbera.modules.calendarfeed.item.website";
    public static final String CONFIG_EMAIL = "com.renbera.modules.calendarfeed.item.email";
    public static final String CONFIG_DESCRIPTION = "com.renbera.modules.calendarfeed.item.description";
    public static final String CONFIG_SHARING_STRING = "com.renbera.modules.calendarfeed.item.sharingstring";
    public static final String CONFIG_DATEMILLIS_START = "com.renbera.modules.calendarfeed.item.datemillis.start";
    public static final String CONFIG_DATEMILLIS_END = "com.renbera.modules.calendarfeed.item.datemillis.end";
    public static final String CONFIG_IMAGE_URL = "com.renbera.modules.calendarfeed.item.imageurl";
    // Placeholder in registration links that gets replaced with the current auth token
    private static final String TOKEN_PLACEHOLDER = "__token__";
    /**
     * Event title from CONFIG_TITLE, or null; read by setItemTitle and by the add-to-calendar and
     * email click handlers.
     */
    private String title;
    /**
     * Extras of the launching intent, assigned in layout and again by the add-to-calendar handler;
     * every set method reads it and assumes it is non-null.
     */
    private Bundle extras;
    /**
     * Launching intent captured in onCreate; the add-to-calendar handler re-reads extras from it
     * at click time.
     */
    private Intent intent;
    /**
     * Matches a single tag: a '<', then any run of double-quoted text, single-quoted text or
     * characters other than quotes and '>', then '>'; so "a <b> c" matches while "a < b" does not.
     */
    private static final String HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>";
    /**
     * Compiled once per instance in the constructor and used only by hasHTMLTags.
     */
    private Pattern pattern;

    public CalendarDetailsActivity() {
        // Compile and use regular expression
        pattern = Pattern.compile(HTML_PATTERN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before layout runs so click handlers set up there can read extras from it later.
        intent = getIntent();
        layout();
    }

    /**
     * setContentView must run before any findViewById, and the set methods rely on the extras
     * field assigned here, so they run only when extras is non-null.
     */
    private void layout() {
        setContentView(R.layout.calendar_feed_detail);


        setHeaderImage();

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            this.extras = extras;
            // Assigns the field, not the TextView local declared next; a missing title stays null
            // and setItemTitle then hides the big title.
            title = extras != null ? extras.getString(CONFIG_TITLE) : null;
            // The feature_title view may be absent from this layout, hence the null check.
            TextView title = (TextView) findViewById(R.id.feature_title);
            if (title != null && extras != null) {
                title.setText(extras.getString(CONFIG_TITLE));
            }
            if (extras != null) {
                setItemTitle();
                setDateAndTime();
                setShareEvent();
                setLocation();
                setRegister();
                setWebsite();
                setEmail();
                setDescription();
                setEventImage();
            }
        }
    }


    /**
     * Colors the header and the add-to-calendar button with the configured dark accent, which
     * Color.parseColor requires to be a valid color string, then shows the title or hides it when
     * null.
     */
    private void setItemTitle() {
        ConfigurationManager configurationManager = ConfigurationManager.getInstance();
        HomeInfo homeInfo = configurationManager.getHomeInfo();

        RelativeLayout headerBackground = findViewById(R.id.calendar_detail_top_background);
        headerBackground.setBackgroundColor(Color.parseColor(homeInfo.getDark_accent_color()));

        TextView textView = findViewById(R.id.calendarfeed_detail_title);
        if (title != null) {
            textView.setText(title);
        } else {
            textView.setVisibility(View.GONE);
        }

        ImageButton addToCalendar = findViewById(R.id.calendarfeed_detail_add_to_calendar);
        addToCalendar.setBackgroundColor(Color.parseColor(homeInfo.getDark_accent_color()));
        addToCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Extras are read again from the stored intent when the button is tapped.
                extras = intent.getExtras();
                if (extras != null) {

                    // A missing start key makes getLong return 0, so the event would begin at the
                    // epoch.
                    DateTime startTime = new DateTime().withMillis(extras.getLong(CONFIG_DATEMILLIS_START));

                    // ACTION_EDIT with the calendar event item type opens a calendar app's event
                    // editor prefilled with the extras below.
                    Intent intent = new Intent(Intent.ACTION_EDIT);
                    intent.setType("vnd.android.cursor.item/event");
                    intent.putExtra("title", title);
                    intent.putExtra("beginTime", startTime .getMillis());

                    String timing = extras.getString(CONFIG_TIMING);
                    // Only the exact text All Day, after trimming, marks an all-day event and
                    // skips the end time; any other timing sends endTime from
                    // CONFIG_DATEMILLIS_END.
                    if (timing != null && timing.trim().equals("All Day")) {
                        intent.putExtra("allDay", true);
                    } else {
                        DateTime endTime = new DateTime().withMillis(extras.getLong(CONFIG_DATEMILLIS_END));
                        intent.putExtra("endTime", endTime.getMillis());
                    }
                    String location = extras.getString(CONFIG_LOCATION);
                    if (location != null) {
                        intent.putExtra("eventLocation", location);
                    }

                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Shows the date and timing texts, hiding each one that is null, and hides the whole container
     * only when both are null.
     */
    private void setDateAndTime() {
        Boolean hasContent = false;

        String date = extras.getString(CONFIG_DATE);

        RelativeLayout detail_datetime_container = findViewById(R.id.calendar_detail_datetime_container);

        TextView textView = findViewById(R.id.calendarfeed_detail_date);
        if (date != null) {
            textView.setText(date);
            hasContent = true;
        } else {
            textView.setVisibility(View.GONE);
        }

        String timing = extras.getString(CONFIG_TIMING);
        textView = findViewById(R.id.calendarfeed_detail_timing);
        if (timing != null) {
            textView.setText(timing);
            hasContent = true;
        } else {
            textView.setVisibility(View.GONE);
        }

        if (!hasContent) {
            detail_datetime_container.setVisibility(View.GONE);
        }
    }

    /**
     * Only locations longer than 15 characters become tappable and are geocoded; a shorter one is
     * shown as plain text, and a null one hides the container.
     */
    private void setLocation() {

        final String location = extras.getString(CONFIG_LOCATION);

        TextView textView = findViewById(R.id.calendarfeed_detail_location);

        RelativeLayout detail_location_container = findViewById(R.id.calendarfeed_detail_location_container);

        if (location != null) {
            textView.setText(location);
            if(location.length() > 15) {
                detail_location_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The raw location text is the map query, so the map app searches for that
                        // text.
                        intent.setData(Uri.parse("geo:0.0?q=" + location));
                        startActivity(intent);
                    }
                });
                new AddressGeocoder(location).execute();
            }
        } else {
            detail_location_container.setVisibility(View.GONE);
        }
    }

    /**
     * Tints the share button with the accent color and hides it when both the registration and
     * website links are null; an empty string still counts as present here, though the handler
     * leaves it out of the body.
     */
    private void setShareEvent() {
        final String registrationLink = extras.getString(CONFIG_REGISTER);
        final String websiteLink = extras.getString(CONFIG_WEBSITE);
        ConfigurationManager configurationManager = ConfigurationManager.getInstance();
        HomeInfo homeInfo = configurationManager.getHomeInfo();
        LinearLayout shareEvent = findViewById(R.id.calendarfeed_detail_share_event);
        String dark_accent_color = "#007AFF"; // default to blue

        // Falls back to the default blue when no accent is configured or the accent equals the one
        // excluded value.
        if (homeInfo.getDark_accent_color() != null && !homeInfo.getDark_accent_color().equalsIgnoreCase("#9b9b9b")) {
            dark_accent_color = homeInfo.getDark_accent_color();
        }
        int color = Color.parseColor(dark_accent_color);

        Drawable bg = shareEvent.getBackground();
        bg = DrawableCompat.wrap(bg);
        // mutate gives this view its own drawable state so the tint does not recolor other views
        // sharing the same background resource.
        bg.mutate();
        DrawableCompat.setTint(bg, color);

        shareEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Subject is the sharing string after Invitation:, e.g. a sharing string Picnic
                // gives Invitation: Picnic; a missing key gives Invitation: null.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Invitation: " + extras.getString(CONFIG_SHARING_STRING));

                intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(""));
                String webValue = "";
                // Builds HTML anchors, website first and then the registration link after a
                // newline; with only a registration link the text starts with that newline.
                if (websiteLink != null && websiteLink.length() > 0) {
                    webValue = "Website: <a href=\"" + websiteLink + "\">" + websiteLink + "</a>";
                }
                if (registrationLink != null && registrationLink.length() > 0) {
                    webValue = webValue + "\n" + "<a href=\"" + registrationLink + "\">" + registrationLink + "</a>";
                }
                sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(webValue));
                // message/rfc822 limits the chooser to apps that handle email.
                sendIntent.setType("message/rfc822");
                startActivity(sendIntent);
            }
        });

        if (registrationLink == null && websiteLink == null) {
            shareEvent.setVisibility(View.GONE);
        }

    }

    /**
     * Uses the same accent tinting as setShareEvent; the register button opens the registration
     * link and is hidden when CONFIG_REGISTER is missing.
     */
    private void setRegister() {
        final String registerLink = extras.getString(CONFIG_REGISTER);
        ConfigurationManager configurationManager = ConfigurationManager.getInstance();
        HomeInfo homeInfo = configurationManager.getHomeInfo();
        LinearLayout registerContainer = findViewById(R.id.calendarfeed_detail_register_container);
        String dark_accent_color = "#007AFF"; // default to blue

        if (homeInfo.getDark_accent_color() != null && !homeInfo.getDark_accent_color().equalsIgnoreCase("#9b9b9b")) {
            dark_accent_color = homeInfo.getDark_accent_color();
        }
        int color = Color.parseColor(dark_accent_color);

        Drawable bg = registerContainer.getBackground();
        bg = DrawableCompat.wrap(bg);
        bg.mutate();
        DrawableCompat.setTint(bg, color);

        if (registerLink != null) {
            registerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String sURL = registerLink;
                    // A link holding __token__ gets the current app's auth token in its place,
                    // e.g. reg?t=__token__ becomes reg?t= followed by the token.
                    if (sURL.contains(TOKEN_PLACEHOLDER)) {
                        Aware3Application mApplication = ((Aware3Application) getApplicationContext());
                        String token = mApplication.getCurrentApp().getAuthToken();
                        sURL = sURL.replace(TOKEN_PLACEHOLDER, token);
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sURL));
                    PackageManager packageManager = getPackageManager();
                    if (packageManager == null) {
                        return;
                    }

                    // resolveActivity returns null when no app can handle the URI; the tap then
                    // does nothing instead of throwing ActivityNotFoundException.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent);
                    }
                }
            });
        } else {
            registerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the website text and opens it in a handling app on tap; the row is hidden when
     * CONFIG_WEBSITE is missing.
     */
    private void setWebsite() {
        final String website = extras.getString(CONFIG_WEBSITE);
        TextView websiteText = findViewById(R.id.calendarfeed_detail_website);
        RelativeLayout websiteContainer = findViewById(R.id.calendarfeed_detail_website_container);

        if (website != null) {
            websiteText.setText(website);
            websiteContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(website));
                    PackageManager packageManager = getPackageManager();
                    if (packageManager == null) {
                        return;
                    }
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent);
                    }
                }
            });

        } else {
            websiteContainer.setVisibility(View.GONE);
        }
    }

    /**
     * ACTION_SENDTO with mailto data limits handlers to email apps; the event title becomes the
     * subject, and the row is hidden when CONFIG_EMAIL is missing.
     */
    private void setEmail() {
        final String email = extras.getString(CONFIG_EMAIL);
        TextView emailText = findViewById(R.id.calendarfeed_detail_email);
        RelativeLayout emailContainer = findViewById(R.id.calendarfeed_detail_email_container);

        if (email != null) {
            emailText.setText(email);
            emailContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:" + email));
                    intent.putExtra(Intent.EXTRA_EMAIL, email);
                    intent.putExtra(Intent.EXTRA_SUBJECT, title);
                    PackageManager packageManager = getPackageManager();
                    if (packageManager == null) {
                        return;
                    }
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent);
                    }
                }
            });

        } else {
            emailContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Plain text is first linkified, then square brackets are removed, commas become newlines and
     * escaped angle brackets are unescaped, e.g. [a,b] becomes a, newline, b, before the result is
     * wrapped in a styled page.
     */
    private void setDescription() {

        final String descriptionText = extras.getString(CONFIG_DESCRIPTION);
        LinearLayout descriptionContainer = findViewById(R.id.calendar_details_description_container);
        if (descriptionText != null) {
            String myContent = addLinksToContent(descriptionText);
            myContent = StringUtils.replaceEach(myContent, new String[]{"[", "]", ",", "&lt;", "&gt;"},
                    new String[]{"", "", "\n", "<", ">"});

            WebView webView = findViewById(R.id.calendarfeed_detail_description);
            webView.getSettings().setBuiltInZoomControls(true);
            // Spinner stays up until onPageFinished; onPageStarted shows it again for every load
            // inside the WebView.
            final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Loading...", true);

            myContent = "<html><head>" +
                    "<style>   img {       max-width: 100%;       height: auto;       padding: 5px;   }   body, html {       margin: 10px;       padding: 0;       font-family: 'Avenir Light', 'Helvetica Neue', sans-serif;       font-size: 14px;   }   .title {       font-size: 18px;       font-weight: 700;       padding-bottom: 4px;   }   .date {       color: gray;       font-size: 14px;       padding-bottom: 4px;   }" +
                    "</style>" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale:1.0, maximum-scale=1.0, user-scalable=0\" />" +
                    "</head>" +
                    "<body>" + myContent +
                    "</body></html>";


            // Base64 lets loadData take the page intact so characters such as # or % in the HTML
            // are not read as URL syntax; getBytes uses the platform default charset, which is
            // UTF-8 on Android, matching the declared charset.
            String base64 = Base64.encodeToString(myContent.getBytes(), Base64.NO_PADDING);

            webView.loadData(base64, "text/html; charset=UTF-8", "base64");

            // Link taps reach shouldOverrideUrlLoading, which returns true only when it started an
            // outside activity.
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = null;

                    // Phone: tel:1-800-111-2222, tel:+1-555-555-5555
                    if (url.startsWith("tel:")) {
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        // Text: sms:1-800-111-2222, sms:4155551212
                    } else if (url.startsWith("sms:")) {

                        // Index of body= is taken in the full URL, before the number is trimmed.
                        int indexToParam = url.indexOf("body=");

                        String phoneNumber = url.substring(4);
                        if (phoneNumber.startsWith("//")) {
                            phoneNumber = phoneNumber.substring(2);
                        }

                        int indexOfQuery = phoneNumber.indexOf('?');
                        if (indexOfQuery > -1) {
                            phoneNumber = phoneNumber.substring(0, indexOfQuery);
                        }

                        int indexOfSlash = phoneNumber.indexOf('/');
                        if (indexOfSlash > -1) {
                            phoneNumber = phoneNumber.substring(0, phoneNumber.indexOf('/'));
                        }

                        String message = "";

                        if (indexToParam > -1) {
                            message = url.substring(indexToParam + 5);
                        }

                        intent = new Intent(Intent.ACTION_SENDTO);
                        intent.putExtra("address", phoneNumber);
                        intent.putExtra("sms_body", message);
                        intent.setData(Uri.parse("smsto:" + phoneNumber));

                    } else if (url.startsWith("market:")) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    } else if (url.startsWith("http")) {
                        // Links containing the app's base URL are loaded in this WebView; other
                        // http and https links open in an outside app.
                        if (url.contains(Constants.getBaseUrl(context))) {
                            view.loadUrl(url);
                        } else {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        }
                    } else if (url.startsWith("mailto:")) {
                        // MailTo.parse splits the recipient and subject out of the mailto URL;
                        // each is copied to the plain text ACTION_SEND intent only when present.
                        MailTo mt = MailTo.parse(url);

                        intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        if (mt.getTo() != null) {
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
                        }

                        if (mt.getSubject() != null) {
                            intent.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
                        }
                    }
                    // Schemes not handled above, or intents no app resolves, return false so the
                    // WebView handles the URL itself.
                    if (intent != null) {
                        PackageManager packageManager = getPackageManager();
                        if (packageManager == null) {
                            return false;
                        }
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent);
                            return true;
                        }
                    }
                    return false;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The isShowing check avoids dismissing a dialog that is already hidden when
                    // several loads finish.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    progressDialog.show();
                }

            });
        } else {
            descriptionContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Fetches geocode JSON for one address on a background thread and returns the raw response
     * text, an empty string when the URL cannot be built, or whatever was read before an
     * IOException.
     */
    private class AddressGeocoder extends AsyncTask<String, Void, String> {

        private String addressString;

        AddressGeocoder(final String addressString) {
            this.addressString = addressString;
        }

        @Override
        protected String doInBackground(final String... voids) {
            StringBuilder response = new StringBuilder();

            try {
                // Base URL comes from the geocode setting with a default; the address is appended
                // as is and gets encoded by the URI step below.
                String address = Constants.setting(Constants.SETTING_GEOCODE_URL, "http://maps.google.com/") + "maps/api/geocode/json?address=" + addressString + "&sensor=false";

                URL url = new URL(address);

                String newUrl = "";
                try {
                    // The multi-argument URI constructor percent-encodes illegal characters such
                    // as spaces, e.g. Main St becomes Main%20St; if it throws, newUrl stays empty
                    // and no request is made.
                    URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
                    newUrl = uri.toURL().toString();
                } catch (Exception ex) {
                    CommonUtilities.logException(ex);
                }

                if (!newUrl.equalsIgnoreCase("")) {
                    HttpPost httppost = new HttpPost(newUrl);
                    HttpClient client = new DefaultHttpClient();
                    HttpResponse responseGet = client.execute(httppost);
                    HttpEntity resEntityGet = responseGet.getEntity();
                    InputStream instream = resEntityGet.getContent();
                    int ch;
                    // Reads one byte at a time into the builder until the stream ends.
                    while ((ch = instream.read()) != -1) {
                        response.append((char) ch);
                    }
                }
            } catch (IOException e) {
                CommonUtilities.logException(e);
            }

            return response.toString();
        }
    }


    /**
     * Text with no tag is linkified for web, email, phone and map patterns and converted to HTML;
     * text already containing a tag is returned unchanged.
     */
    private String addLinksToContent(String content) {
        if (!hasHTMLTags(content)) {
            SpannableString spannableString = new SpannableString(content);
            Linkify.addLinks(spannableString, Linkify.ALL);
            content = Html.toHtml(spannableString);
        }

        return content;
    }

    /**
     * True when the pattern finds at least one tag anywhere in the text; find does not require the
     * whole string to match.
     */
    private boolean hasHTMLTags(String text) {
        boolean found = false;

        // Match regular expression against the HTML string
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            found = true;
        }

        return found;
    }

    /**
     * Loads CONFIG_IMAGE_URL with Glide, showing the dot drawable until the image arrives; a null
     * or empty URL hides the image area.
     */
    private void setEventImage() {
        final String imageUrl = extras.getString(CONFIG_IMAGE_URL);
        RelativeLayout alertImageContainer = findViewById(R.id.event_image_layout);
        if (StringUtils.isNotEmpty(imageUrl)) {
            ImageView bigImage = (ImageView) findViewById(R.id.event_image);
            alertImageContainer.setVisibility(View.VISIBLE);
            GlideApp.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.dot).into(bigImage);

        } else {
            alertImageContainer.setVisibility(View.GONE); // No Image url
        }
    }
}
