/*
 * Runs the app's start-up flow. On a first launch it checks for Google Play Services, shows the
 * boot screen and works out which app to load: by package-name search, or, for a package name
 * containing the universal id, by an IP-based lookup. It then hands off to LaunchActivity. When
 * started again with the "load_app" extra, it loads that app's data in a fixed order: organization
 * data or configuration, then app-status and version checks, then the profile, notifications and
 * auth token, and finally the home screen and optional onboarding. The steps pass results through
 * shared fields (packageName, ipAddress, homeInfo, the retrieval flags) and the application
 * object, and each AsyncTask starts the next step from its onPostExecute.
 */
package com.renbera.general;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.renbera.configuration.ConfigurationFetchCompletion;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.HomeInfo;
import com.renbera.general.api.Url;
import com.renbera.general.api.model.EndUser;
import com.renbera.general.home.HomeActivity;
import com.renbera.general.home.HomeHorizontalActivity;
import com.renbera.general.home.ShowHomeScreenEvent;
import com.renbera.helpers.DotVersion;
import com.renbera.helpers.EncryptionUtility;
import com.renbera.helpers.ForegroundBackgroundListener;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelperImpl;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.appsearch.AppSearchActivity;
import com.renbera.modules.chat.ChatManager;
import com.renbera.modules.listing.ListingHomeActivity;
import com.renbera.modules.listing.model.ListingFeature;
import com.renbera.modules.listing.model.ListingInfo;
import com.renbera.modules.notifications.api.model.Notification;
import com.renbera.modules.onboarding.OnboardingActivity;
import com.renbera.modules.profile.api.ProfileApiService;
import com.renbera.tasks.AuthTokenRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import dagger.Lazy;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Set;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the auth-token handler so AuthTokenRetriever can call back with the last step of the
 * load chain, and supplies the injected fragment injector to support fragments.
 */
public class Main extends Activity implements AuthTokenRetriever.AuthTokenRetrieverHandler, HasSupportFragmentInjector {

    public final static String TAG = Main.class.getSimpleName();

    /**
     * Dialog ids passed to showDialog and mapped to dialogs in onCreateDialog, so all four values
     * must stay distinct.
     */
    public final static int DIALOG_INTERNET_LOADING = 314;
    private static final int DIALOG_INTERNET_ERROR = 561;
    private static final int APP_STATUS_TRIGGERED = 1;
    private static final int APP_UPDATE_NEEDED = 2;
    /**
     * Key in this activity's private preferences that records that onboarding was already started
     * once.
     */
    private static final String PREF_KEY_ONBOARDING_SHOWN = "pref_key_onboarding";

    private Aware3Application aware3Application;
    private ConfigurationManager configurationManager;
    private ConfigurationFetchCompletion configurationFetchCompletion;

    /**
     * Null until setVersionCodes runs, so setVersionCodes has to be called before
     * checkForLoadedApp, checkVersionNumber or the update dialog read it.
     */
    private String packageName;
    /**
     * Static, so the values written by setVersionCodes are shared by every instance and, for the
     * public name, by other classes.
     */
    private static Integer VERSION_CODE;
    public static String VERSION_NAME;
    /**
     * Filled with the current app's id in retrieveProfile and used as the device id of the
     * fallback profile when no real profile is returned.
     */
    private String identifier = null;
    /**
     * Written on the IpAddressRetriever worker thread and read in onPostExecute and in the
     * GraphRetriever constructor, so it must be set before the graph lookup is created.
     */
    private String ipAddress;
    /**
     * Set only by checkAppStatus after the configuration fetch. It stays null on the listing-only
     * path, which turns off the chat sign-in and sends loadHomePage to the horizontal home layout.
     */
    private HomeInfo homeInfo;

    /**
     * These three fields are copied from the launching intent's notification extras in onCreate
     * and passed on to the home screen in loadHomePage.
     */
    private String push_message_id;
    private String push_message_text;
    private String initial_module_id;

    /**
     * Guard flags that stop a second profile or notification request from starting while one is in
     * progress.
     */
    private boolean isRetrievingProfile = false;
    private boolean isRetrievingNotifications = false;

    /**
     * Filled by AndroidInjection.inject in onCreate, so it is non-null only after that call.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentAndroidInjector;

    /**
     * Lazy, so the profile service is built on the first get() in retrieveProfile rather than at
     * injection time.
     */
    @Inject
    Lazy<ProfileApiService> profileApiService;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentAndroidInjector;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Adds a new foreground/background observer to the process lifecycle each time this
        // activity is created.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ForegroundBackgroundListener());

        // Injection happens here, after super.onCreate and before any injected field is used.
        AndroidInjection.inject(this);

        Log.d(TAG, "Main.onCreate()");

        Intent intent = this.getIntent();

        // The notification id, text and module id are kept only when present. Later, loadHomePage
        // forwards them only if both the id and the text are non-null.
        if(intent.hasExtra("notification_id"))
            push_message_id = intent.getStringExtra("notification_id");

        if(intent.hasExtra("notification_message"))
            push_message_text = intent.getStringExtra("notification_message");

        if(intent.hasExtra("notification_module_id"))
            initial_module_id = intent.getStringExtra("notification_module_id");

        //Check device for Google Play Services
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        // Any result other than SUCCESS stops the start-up flow here.
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            // A user-resolvable problem shows the Play Services error dialog and leaves the
            // activity open. Any other problem finishes the activity.
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, 9000).show();
            } else {
                Log.i("Google Play Services", "This device is not supported.");
                finish();
            }
        } else {

            // The cast needs the application class declared for the app. Every later step reads
            // and writes the current app, listing and profile through this object.
            aware3Application = (Aware3Application)this.getApplicationContext();

            // "load_app" marks the second pass, where the app has already been chosen. Without it,
            // the activity shows the boot screen and resolves which app to load.
            if(intent.hasExtra("load_app")) {

                // Must come before retrieveSetup, because fullSetupCall calls fetchConfiguration
                // on the manager created here.
                setupConfigurationManager();

                AppObject currentApp = aware3Application.getCurrentApp();
                retrieveSetup(currentApp);
            } else {

                setVersionCodes();
                showLoadingScreen();
            }
        }

    }

    /**
     * Reads versionCode, versionName and the package name from the package manager. If the package
     * lookup fails, it logs the error and leaves packageName null.
     */
    private void setVersionCodes() {
        try {
            PackageManager manager = this.getPackageManager();
            if (manager != null) {
                PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
                VERSION_CODE = info.versionCode;
                VERSION_NAME = info.versionName;
                packageName = this.getPackageName();
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
        }
    }

    /**
     * Asks the setup endpoint for apps that match this package name. It parses the matches into
     * AppObjects in the background and, on the UI thread, either selects the matching app or falls
     * back to app search.
     */
    private class AppSearchRetriever extends AsyncTask<String, Void, String> {

        ArrayList<AppObject> searchResults;
        String url;
        String packageName;
        Context context;

        AppSearchRetriever(String packageName, Context context) {

            this.context = context;
            // The endpoint URL is built once from the configured base URL, when the task is
            // constructed.
            this.url = Constants.getBaseUrl(context) + "api/v1/system/setup";
            this.packageName = packageName;
            this.searchResults = new ArrayList<AppObject>();
        }

        // Do the long-running work in here
        protected String doInBackground(String... urls) {

            try {

                HttpClient client = new DefaultHttpClient();
                HttpPost post = new HttpPost(url);

                JSONObject params = new JSONObject();
                // The query is sent empty and the package name carries the lookup. Both go into
                // one encrypted text field, "encrypted_payload", of a multipart POST.
                params.put("query", "");
                params.put("package_name", packageName);
                String encryptedPayload = EncryptionUtility.getInstance().encryptData(params.toString());

                MultipartEntityBuilder builder = MultipartEntityBuilder.create();
                builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

                builder.addTextBody("encrypted_payload", encryptedPayload);
                post.setEntity(builder.build());

                HttpResponse response = client.execute(post);

                HttpEntity entity = response.getEntity();
                // Reset before parsing, so a failed or empty response leaves an empty list, which
                // onPostExecute treats as no match.
                this.searchResults = new ArrayList<AppObject>();

                // The body is read only when the entity reports a positive length. A response of
                // unknown length (a negative value) is handled the same as an empty one.
                if (entity != null && entity.getContentLength() > 0) {

                    StringBuilder sb = new StringBuilder();
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(entity.getContent()), 65728);
                        String line = null;
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }

                        ArrayList<AppObject> appList = new ArrayList<AppObject>();

                        JSONObject json = new JSONObject(sb.toString());
                        if (json.has("results")) {
                            JSONArray jsonArray = json.getJSONArray("results");
                            AppObject app;
                            JSONObject obj;
                            for (int i=0; i<jsonArray.length(); i++) {

                                obj = (JSONObject) jsonArray.get(i);

                                app = new AppObject();
                                app.setAppId(obj.getString("app_id"));
                                app.setApiKey(obj.getString("api_key"));
                                app.setAppName(obj.getString("title"));

                                // Server values equal to the text "null", in any letter case, are
                                // skipped, so the subtitle and image keep their defaults.
                                if(obj.has("subtitle") && !obj.getString("subtitle").equalsIgnoreCase("null"))
                                    app.setAppSubtitle(obj.getString("subtitle"));

                                if(obj.has("icon") && !obj.getString("icon").equalsIgnoreCase("null"))
                                    app.setAppImage(obj.getString("icon"));

                                // Only entries with a "standalone" object get a package id, and
                                // onPostExecute compares against that id.
                                if(obj.has("standalone"))
                                    app.setPackageId(obj.getJSONObject("standalone").getString("package_name"));

                                appList.add(app);
                            }

                            // The list is replaced only when "results" exists. Otherwise the empty
                            // list from the reset above remains.
                            searchResults = appList;
                        }
                    }  catch (Exception e) {
                        LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
                    }

                    // Consuming the entity releases the connection before the client's connection
                    // manager is shut down.
                    entity.consumeContent();
                }
                client.getConnectionManager().shutdown();
            } catch (SocketTimeoutException e) {
                CommonUtilities.logException(e);
            } catch (IOException | JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
            }

            // The result travels through searchResults, not through the return value, which is
            // always null.
            return null;
        }

        // This is called when doInBackground() is finished
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Runs on the UI thread, so it can start activities. An empty or missing list goes
            // straight to app search.
            if(searchResults != null && searchResults.size() > 0) {

                AppObject linkedApp = null;

                // Takes the first result whose package id equals this app's package name, ignoring
                // case.
                for(AppObject candidate: searchResults) {
                    if(candidate.getPackageId().equalsIgnoreCase(packageName)) {
                        linkedApp = candidate;
                        break;
                    }
                }

                if(linkedApp != null) {
                    // The current app is stored before LaunchActivity starts, because the next
                    // pass reads it back with getCurrentApp.
                    aware3Application.setCurrentApp(linkedApp);
                    startActivity(new Intent(Main.this, LaunchActivity.class).putExtras(getIntent())); // the app's setup, then load_app
                }
                else
                    showAppSearch();
            }
            else
                showAppSearch();
        }
    }

    /**
     * The layout has to be set before the footer and banner look up their views. After that,
     * checkForLoadedApp starts the app lookup.
     */
    private void showLoadingScreen() {
        setContentView(com.renbera.general.R.layout.bootscreen_layout);
        setVersionFooter();
        showDevelopmentBannerIfDev();

        checkForLoadedApp();
    }


    private void setVersionFooter() {

        try {

            // Built-in version string shown in the footer. checkVersionNumber compares the same
            // literal against the server's supported version.
            String aware3AppVersion = "37.7.4";

            DotVersion aware3Version = new DotVersion(aware3AppVersion);
            TextView versionFooter = (TextView) this.findViewById(com.renbera.general.R.id.poweredByVersion);
            // If DotVersion yields an empty version, only the label is shown. Otherwise the label,
            // a bullet and the version are joined.
            if (!aware3Version.getVersion().equals("")) {
                versionFooter.setText(this.getString(R.string.poweredByAware3NoVersion) +
                        "  \u2022 " + aware3Version.getVersion());
            } else {
                versionFooter.setText(this.getString(R.string.poweredByAware3NoVersion));
            }
        } catch (Exception e) {
            LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
        }
    }


    /**
     * A listing-only app skips the configuration fetch and loads organization data. Any other app
     * goes through the full configuration path.
     */
    private void retrieveSetup(AppObject currentApp) {

        if(currentApp.isListingOnly())
            listingOnlySetup(currentApp);
        else
            fullSetupCall(currentApp);
    }

    private void listingOnlySetup(AppObject currentApp) {

        //New hierarchy for listing only apps...

        Log.d(TAG, "Main.listingOnlySetup()");

        // Listing-only setup goes straight to OrganizationRetriever, with no loading dialog or
        // timeout.
        new OrganizationRetriever(currentApp.getAppId(), this).execute();
    }

    /**
     * Fetches the organization record for an app id and maps it into a ListingInfo. The result is
     * kept in a field for onPostExecute, which stores it and continues with the profile.
     */
    private class OrganizationRetriever extends AsyncTask<String, Void, String> {

        String searchAppId;
        String url;
        Context context;
        ListingInfo listing;

        OrganizationRetriever(String searchAppId, Context context) {
            this.context = context;
            this.url = Constants.getBaseUrl(context) + "api/v1/organization";
            this.searchAppId = searchAppId;
        }

        // Do the long-running work in here
        protected String doInBackground(String... urls) {

            try {

                HttpClient client = new DefaultHttpClient();
                HttpPost post = new HttpPost(url);

                JSONObject params = new JSONObject();
                params.put("id", searchAppId);
                String encryptedPayload = EncryptionUtility.getInstance().encryptData(params.toString());
                MultipartEntityBuilder builder = MultipartEntityBuilder.create();
                builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

                builder.addTextBody("encrypted_payload", encryptedPayload);
                post.setEntity(builder.build());

                HttpResponse response = client.execute(post);

                HttpEntity entity = response.getEntity();
                // Cleared first, so a failed request or an "organization" value that is missing or
                // null leaves the listing null and the normal home screen is used later.
                listing = null;

                if (entity != null && entity.getContentLength() > 0) {

                    StringBuilder sb = new StringBuilder();
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(entity.getContent()), 65728);
                        String line = null;
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }

                        JSONObject json = new JSONObject(sb.toString());
                        // From here, each field is set only when its key exists and is not JSON
                        // null. Fields with no value keep ListingInfo's defaults, except for the
                        // two explicit defaults below.
                        if (json.has("organization") && !json.isNull("organization")) {
                            listing = new ListingInfo();

                            JSONObject obj = json.getJSONObject("organization");

                            if(obj.has("name") && !obj.isNull("name"))
                                listing.setName(obj.getString("name"));

                            if(obj.has("description") && !obj.isNull("description"))
                                listing.setDescription(obj.getString("description"));

                            // With no home title, the info tab is named "Home".
                            if(obj.has("listing_home_title") && !obj.isNull("listing_home_title"))
                                listing.setInfoTabName(obj.getString("listing_home_title"));
                            else
                                listing.setInfoTabName("Home");

                            if(obj.has("listing_home_icon") && !obj.isNull("listing_home_icon"))
                                listing.setInfoTabIcon(obj.getString("listing_home_icon"));

                            // With no "listing_claimed" value, the listing is treated as claimed.
                            if(obj.has("listing_claimed") && !obj.isNull("listing_claimed"))
                                listing.setListingClaimed(obj.getBoolean("listing_claimed"));
                            else
                                listing.setListingClaimed(true);

                            if(obj.has("listing_claim_url") && !obj.isNull("listing_claim_url"))
                                listing.setClaimUrl(obj.getString("listing_claim_url"));

                            if(obj.has("contact") && !obj.isNull("contact")) {
                                JSONObject contact = obj.getJSONObject("contact");

                                if(contact.has("phone") && !contact.isNull("phone"))
                                    listing.setPhone(contact.getString("phone"));

                                if(contact.has("email") && !contact.isNull("email"))
                                    listing.setEmail(contact.getString("email"));
                            }

                            if(obj.has("images") && !obj.isNull("images")) {
                                JSONObject images = obj.getJSONObject("images");

                                if(images.has("icon-x1024") && !images.isNull("icon-x1024"))
                                    listing.setLogo(images.getString("icon-x1024"));

                                if(images.has("listing-header") && !images.isNull("listing-header"))
                                    listing.setBackground(images.getString("listing-header"));

                                if(images.has("notification_header_image") && !images.isNull("notification_header_image"))
                                    listing.setNotificationHeaderImage(images.getString("notification_header_image"));

                                if(images.has("notification_header_image_wide") && !images.isNull("notification_header_image_wide"))
                                    listing.setNotificationHeaderImageWide(images.getString("notification_header_image_wide"));
                            }

                            if(obj.has("address") && !obj.isNull("address")) {
                                JSONObject address = obj.getJSONObject("address");

                                if(address.has("display") && !address.isNull("display")) {
                                    JSONArray displayArray = address.getJSONArray("display");
                                    // JSONArray.isNull is true for out-of-range indexes, so an
                                    // empty array is skipped, while a single non-null line still
                                    // passes. For ["A","B","C"], the formatted address becomes "A,
                                    // B, C" and the display address becomes "A\nB\nC".
                                    if(!displayArray.isNull(0) || !displayArray.isNull(1)) {
                                        String formattedAddress = "";
                                        String displayAddress = "";
                                        boolean firstLine = true;
                                        for(int j=0; j<displayArray.length(); j++) {
                                            String addressLine = displayArray.getString(j);
                                            if(firstLine) {
                                                firstLine = false;
                                            } else {
                                                formattedAddress += ", ";
                                                displayAddress += "\n";
                                            }

                                            formattedAddress += addressLine;
                                            displayAddress += addressLine;
                                        }

                                        listing.setDisplayAddress(displayAddress);
                                        listing.setFormattedAddress(formattedAddress);
                                    }
                                }
                            }

                            // Each element of "features" must be a JSON object, or the cast fails
                            // and the outer catch drops the rest of the parse. The listing keeps
                            // whatever was set before that point.
                            if(obj.has("features") && !obj.isNull("features")) {
                                JSONArray featureArray = obj.getJSONArray("features");
                                ArrayList<ListingFeature> features = new ArrayList<ListingFeature>();
                                JSONObject featureObj;
                                ListingFeature feature;
                                for(int i=0; i<featureArray.length(); i++) {
                                    featureObj = (JSONObject) featureArray.get(i);
                                    feature = new ListingFeature();

                                    if(featureObj.has("type") && !featureObj.isNull("type"))
                                        feature.setFeatureType(featureObj.getString("type"));

                                    if(featureObj.has("title") && !featureObj.isNull("title"))
                                        feature.setFeatureTitle(featureObj.getString("title"));

                                    if(featureObj.has("icon_url") && !featureObj.isNull("icon_url"))
                                        feature.setFeatureIcon(featureObj.getString("icon_url"));

                                    if(featureObj.has("chat_tag_id") && !featureObj.isNull("chat_tag_id"))
                                        feature.setChatTagId(featureObj.getString("chat_tag_id"));

                                    if(featureObj.has("content_only_config") && !featureObj.isNull("content_only_config"))
                                        feature.setContentOnlyConfig(featureObj.getString("content_only_config"));

                                    // Each page URL keeps its title and link only when present. An
                                    // entry with neither is still added, with both fields left
                                    // empty.
                                    if(featureObj.has("page_urls") && !featureObj.isNull("page_urls")) {
                                        ArrayList<Url> pageUrls = new ArrayList<Url>();
                                        JSONArray urlArray = featureObj.getJSONArray("page_urls");
                                        JSONObject urlObj;
                                        Url url;
                                        for(int k=0; k<urlArray.length(); k++) {
                                            urlObj = (JSONObject) urlArray.get(k);
                                            url = new Url();
                                            if(urlObj.has("title") && !urlObj.isNull("title"))
                                                url.setUrlTitle(urlObj.getString("title"));
                                            if(urlObj.has("url") && !urlObj.isNull("url"))
                                                url.setUrlLink(urlObj.getString("url"));

                                            pageUrls.add(url);
                                        }

                                        feature.setPageUrls(pageUrls);
                                    }

                                    features.add(feature);
                                }

                                listing.setFeatures(features);
                            }

                            // Only "accent_dark" is read from the colors object.
                            if(obj.has("colors") && !obj.isNull("colors")) {
                                JSONObject colors = obj.getJSONObject("colors");

                                if(colors.has("accent_dark") && !colors.isNull("accent_dark"))
                                    listing.setAccentColor(colors.getString("accent_dark"));
                            }
                        }

                    }  catch (Exception e) {
                        LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
                    }

                    entity.consumeContent();
                }
                client.getConnectionManager().shutdown();
            } catch (SocketTimeoutException e) {
                LogUtils.logExceptionToInsightOps(e, "com.renbera.general");
            } catch (IOException | JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
            }

            return null;
        }

        // This is called when doInBackground() is finished
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Only a non-null listing is stored. Either way, the flow goes on to the profile, so a
            // failed organization fetch still reaches the home screen.
            if(listing != null) {
                aware3Application.setCurrentListing(listing);
            }

            retrieveProfile();
        }
    }

    /**
     * Starts the configuration fetch for a full app. The fetch callbacks continue to
     * checkAppStatus, and a 15-second timer is armed alongside it.
     */
    private void fullSetupCall(AppObject currentApp) {

        // Skipped while the activity is finishing, so no dialog is shown on a closing window.
        if(! isFinishing()) {

            // The loading dialog is created by onCreateDialog through the legacy managed-dialog
            // API.
            showDialog(DIALOG_INTERNET_LOADING);

            Log.d(TAG, "Main.fullSetupCall()");

            //----- Fetch configuration
            configurationManager.fetchConfiguration(configurationFetchCompletion);

            // 1000 ms × 15 gives a 15000 ms timeout.
            long delay = 1000 * 15;

            // Don't let this setup hang indefinitely.
            Timer timer = new Timer();
            // The Timer runs its task once, on its own background thread, which is why
            // setupTimedOut moves back to the UI thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    setupTimedOut();
                }
            }, delay);
        }
    }

    /**
     * Posts retryRunnable to the UI thread, because it is called from the Timer thread.
     */
    private void setupTimedOut() {
        runOnUiThread(retryRunnable);
    }

    private Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Creates the encryption and configuration singletons and the callback object that
     * fetchConfiguration reports to. It must run before fullSetupCall or checkForLoadedApp rely on
     * them.
     */
    private void setupConfigurationManager() {

        // getInstance is called only for its side effect of creating the encryption singleton,
        // which the request tasks later use for their payloads.
        EncryptionUtility.getInstance(); //Setup the singleton

        //Get the singleton ConfigurationManager
        configurationManager = ConfigurationManager.getInstance();

        // Success and failure both continue to checkAppStatus, so start-up goes on with whatever
        // home info the configuration manager holds.
        configurationFetchCompletion = new ConfigurationFetchCompletion() {
            @Override
            public void configurationFetchSuccessful() {
                checkAppStatus();
            }

            @Override
            public void configurationFetchFailed() {
                checkAppStatus();
            }

            // dismissDialog throws IllegalArgumentException when no dialog with that id was shown.
            // The exception is logged instead of ending start-up.
            @Override
            public void configurationFetchPresentDialog(final int id) {
                try {
                    dismissDialog(id);
                } catch (IllegalArgumentException e) {
                    LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
                }
            }
        };
    }

    /**
     * Chooses how to resolve the app on the boot screen. It depends on packageName, which
     * setVersionCodes filled just before showLoadingScreen.
     */
    private void checkForLoadedApp() {

        setupConfigurationManager();

        Log.d(TAG, "Main.checkForLoadedApp()");

        // A substring match: any package name containing the universal id uses the stored app or
        // the IP lookup. Every other package searches by its own name.
        if(packageName.contains("com.aware3.universal")) {

            AppObject currentApp = aware3Application.getCurrentApp();

            // When an app was already chosen, this activity's extras are forwarded to
            // LaunchActivity unchanged.
            if(currentApp != null)
                startActivity(new Intent(Main.this, LaunchActivity.class).putExtras(getIntent())); // the app's setup, then load_app
            else
                retrieveIpAddress();
        }
        else
            new AppSearchRetriever(packageName, this).execute();
    }

    /**
     * Falls back to the app-search screen after a 3000 ms (1000 × 3) pause, which leaves the boot
     * screen visible for that time.
     */
    private void showAppSearch() {

        long delay = 1000 * 3;

        // Open the app search after 3 seconds
        Timer timer = new Timer();
        // Runs on the Timer's background thread. Starting an activity with NEW_TASK and CLEAR_TOP
        // does not need the UI thread here.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(Main.this, AppSearchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }, delay);
    }

    //-------- Deep Linking ------//

    private void retrieveIpAddress() {
        new IpAddressRetriever(this).execute();
    }

    /**
     * Looks up the device's public IP from a JSON service. It stores the IP in the ipAddress
     * field, and the graph lookup reads it from there.
     */
    private class IpAddressRetriever extends AsyncTask<String, Void, String> {

        String url;
        Context context;

        IpAddressRetriever(Context context) {

            this.context = context;

            // The service URL comes from a setting, with a built-in default when the setting is
            // absent, and "ip/?json" is always appended.
            url = Constants.setting(Constants.SETTING_IP_SERVICE_URL, "https://ipservice.example/") + "ip/?json";
        }

        protected String doInBackground(String... urls) {

            String response = null;

            try {

                URLConnection connection = new URL(url).openConnection();
                // Connect and read timeouts of 10000 ms each keep the boot screen from waiting
                // without limit.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                BufferedInputStream in = new BufferedInputStream(connection.getInputStream());

                try {
                    BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);
                    StringBuilder total = new StringBuilder();
                    String line;
                    while ((line = r.readLine()) != null) {
                        // Each line gets a newline added back. This does not affect the JSON parse
                        // below.
                        total.append(line).append('\n');
                    }
                    response = total.toString();
                } catch (IOException e) {
                    LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
                }

            } catch (IOException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
            }

            // A failed read leaves ipAddress unchanged, and onPostExecute then falls back to app
            // search.
            if(response == null)
                return null;

            try {
                JSONObject json = new JSONObject(response);

                // Only a present, non-null "ip" value is stored.
                if(json.has("ip") && !json.isNull("ip"))
                    ipAddress = json.getString("ip");

            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
            }

            return null;
        }

        // This is called when doInBackground() is finished
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // A known IP leads to the deep-link graph lookup. Without one, the user goes to app
            // search.
            if(ipAddress != null) {
                checkDeepLinking();
            } else {
                showAppSearch();
            }
        }
    }


    private void checkDeepLinking() {
        new GraphRetriever(this).execute();
    }

    /**
     * Asks the graph endpoint which app matches this device's IP, OS version and time-zone offset,
     * and builds an AppObject from the returned payload.
     */
    private class GraphRetriever extends AsyncTask<String, Void, String> {

        String url;
        Context context;
        AppObject linkedApp;

        GraphRetriever(Context context) {

            this.context = context;

            // getRawOffset gives the zone's standard offset in milliseconds, without daylight
            // saving. For example, -18000000 ms divided by 60000 gives -300 minutes.
            GregorianCalendar gc = new GregorianCalendar();
            TimeZone tz = gc.getTimeZone();
            int offset = tz.getRawOffset();

            int offset_in_minutes = offset / (1000*60);

            // The URL is built in the constructor, so ipAddress must already be set, which
            // IpAddressRetriever's onPostExecute ensures.
            url = Constants.getBaseUrl(context)
                    + "api/v1/system/graph?ip=" + ipAddress
                    + "&os=Android&osv=" + Build.VERSION.RELEASE
                    + "&offset=" + offset_in_minutes;
        }

        protected String doInBackground(String... urls) {

            String response = null;

            try {

                URLConnection connection = new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                BufferedInputStream in = new BufferedInputStream(connection.getInputStream());
                try {
                    BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);
                    StringBuilder total = new StringBuilder();
                    String line;
                    while ((line = r.readLine()) != null) {
                        total.append(line).append('\n');
                    }
                    response = total.toString();
                } catch (IOException e) {
                    LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
                }

            } catch (IOException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
            }

            if(response == null)
                return null;

            try {
                JSONObject json = new JSONObject(response);
                // Without a non-null "payload", linkedApp stays null and onPostExecute shows app
                // search.
                if (json.has("payload") && !json.isNull("payload")) {
                    JSONObject payload = json.getJSONObject("payload");
                    AppObject app = new AppObject();
                    app.setAppId(payload.getString("app_id"));
                    app.setApiKey(payload.getString("api_key"));
                    app.setAppName(payload.getString("title"));

                    if(payload.has("subtitle") && !payload.isNull("subtitle"))
                        app.setAppSubtitle(payload.getString("subtitle"));

                    if(payload.has("icon") && !payload.isNull("icon"))
                        app.setAppImage(payload.getString("icon"));

                    // "app_id", "api_key" and "title" are required: getString throws if any is
                    // missing, and the catch leaves linkedApp null.
                    if (payload.has("standalone")) {
                        JSONObject standalone_info = payload.getJSONObject("standalone");
                        String package_name = standalone_info.getString("package_name");
                        app.setPackageId(package_name);
                    }

                    // A missing or null "listing_only" means a full app. This value later picks
                    // the listing-only or configuration path in retrieveSetup.
                    if(payload.has("listing_only") && !payload.isNull("listing_only"))
                        app.setListingOnly(payload.getBoolean("listing_only"));
                    else
                        app.setListingOnly(false);

                    linkedApp = app;
                }

            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
            }

            return null;
        }

        // This is called when doInBackground() is finished
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Stores the matched app, then starts LaunchActivity with the same extras as the other
            // success paths.
            if(linkedApp != null) {
                aware3Application.setCurrentApp(linkedApp);
                startActivity(new Intent(Main.this, LaunchActivity.class).putExtras(getIntent())); // the app's setup, then load_app
            }
            else {
                showAppSearch();
            }

        }
    }

    /**
     * Loads the end-user profile for this device and stores it on the application object. From its
     * callbacks, it starts the notification fetch and, when allowed, the chat sign-in.
     */
    private void retrieveProfile() {

        // A call made while a request is still in progress is dropped. The flag is cleared in
        // onError and onComplete, and in onNext for a valid user.
        if(isRetrievingProfile)
            return;

        isRetrievingProfile = true;

        // The device identifier comes from shared preferences and is the key for the profile
        // lookup.
        SharedPrefsHelperImpl sh = new SharedPrefsHelperImpl(getApplicationContext());
        final String deviceIdentifier = sh.getDeviceIdentifier();

        AppObject appObject = aware3Application.getCurrentApp();
        // identifier is updated only when the current app has an id. Otherwise it keeps its
        // previous value, null at first.
        if (appObject != null && appObject.getAppId() != null) {
            identifier = appObject.getAppId();
        }

        profileApiService.get().getProfile(deviceIdentifier, new Observer<EndUser>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EndUser endUser) {

                // A profile counts as real only when it has an end-user id. Only then is it tagged
                // with the device identifier and stored.
                if(endUser != null && endUser.getEndUserId() != null) {
                    endUser.setDeviceId(deviceIdentifier);
                    Main.this.aware3Application.setProfile(endUser);

                    // The notification flag is set synchronously in retrieveNotifications and
                    // cleared only when that task finishes. So a later onComplete in the same
                    // request does not start a second fetch while the first is still running.
                    if (!isRetrievingNotifications) {
                        retrieveNotifications();
                    }

                    // Chat sign-in needs a Firebase token and home info with chat enabled.
                    // homeInfo is null on the listing-only path, so chat is skipped there.
                    if(endUser != null && endUser.getFirebaseToken() != null && homeInfo != null && homeInfo.isChat_enabled())
                        buildFirebaseData(endUser.getFirebaseToken());

                    isRetrievingProfile = false;
                }
                else {
                    // Without a real user, an empty profile carrying the app id as its device id
                    // is stored. In that case, the notification fetch is left to onComplete.
                    EndUser profile = new EndUser();
                    profile.setDeviceId(identifier);
                    aware3Application.setProfile(profile);

                }

            }

            // On failure, the same fallback profile is stored and start-up continues with
            // notifications, so the home screen is still reached.
            @Override
            public void onError(Throwable e) {

                EndUser profile = new EndUser();
                profile.setDeviceId(identifier);
                aware3Application.setProfile(profile);

                if (!isRetrievingNotifications) {
                    retrieveNotifications();
                }

                isRetrievingProfile = false;

            }

            // Covers the case where onNext never delivered a usable user, so the chain always
            // continues once the request ends.
            @Override
            public void onComplete() {

                if (!isRetrievingNotifications) {
                    retrieveNotifications();
                }

                isRetrievingProfile = false;

            }
        });
    }

    /**
     * Signs in to Firebase with the server-issued custom token. It then updates the user's record,
     * online status and last-seen time in the Realtime Database and refreshes chat channels.
     */
    private void buildFirebaseData(String firebaseToken) {

        if(firebaseToken != null) {

            // Copied into final locals so the nested callbacks can use them after this method
            // returns.
            final EndUser profile = aware3Application.getProfile();
            final Aware3Application myApp = aware3Application;
            final Context context = this;

            try {
                FirebaseAuth mAuth = FirebaseAuth.getInstance();
                // Sign-in is asynchronous. Registering the listener with this activity scopes it
                // to the activity, so it is removed when the activity stops.
                mAuth.signInWithCustomToken(firebaseToken)
                        .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(Task<AuthResult> task) {
                                if (task.isSuccessful()) {
                                    // Sign in success, store the signed-in user's information
                                    FirebaseUser user = task.getResult().getUser();

                                    // The Firebase user id is the key for every database path
                                    // written below.
                                    final String userId = user.getUid();

                                    profile.setFireBaseUser(userId);

                                    final FirebaseDatabase database = FirebaseDatabase.getInstance();

                                    final DatabaseReference userRef = database.getReference("users/" + userId);

                                    AppObject currentApp = myApp.getCurrentApp();

                                    //creating listener, executed once
                                    userRef.addListenerForSingleValueEvent(new ValueEventListener() {
                                        // Reads the user's node once, so the existing "joined"
                                        // time can be kept when the node is rewritten.
                                        @Override
                                        public void onDataChange(DataSnapshot dataSnapshot) {

                                            HashMap user_info = new HashMap();
                                            // The app id is stored as an Integer, so it must be a
                                            // decimal string or Integer.valueOf throws.
                                            user_info.put("app_id", Integer.valueOf(currentApp.getAppId()));

                                            // An avatar is added only when the profile has a
                                            // non-empty photo path, turned into an image URL under
                                            // the base URL.
                                            if(profile.getProfilePhotoUrl() != null && !profile.getProfilePhotoUrl().equalsIgnoreCase(""))
                                                user_info.put("avatar", Constants.getBaseUrl(context) + "api/image/" + profile.getProfilePhotoUrl());

                                            user_info.put("first_name", profile.getFirstName());
                                            user_info.put("last_name", profile.getLastName());

                                            // ServerValue.TIMESTAMP is replaced by the server's
                                            // clock when written, so device clock skew does not
                                            // affect it.
                                            user_info.put("last_seen", ServerValue.TIMESTAMP);

                                            // A new user gets "joined" set to the server time,
                                            // while an existing user keeps the stored value.
                                            if(! dataSnapshot.exists())
                                                user_info.put("joined", ServerValue.TIMESTAMP);
                                            else {
                                                HashMap current = (HashMap) dataSnapshot.getValue();
                                                user_info.put("joined", current.get("joined"));
                                            }

                                            // setValue replaces the whole node, which is why
                                            // "joined" has to be copied into user_info above.
                                            userRef.setValue(user_info);

                                            //setup online client user info
                                            String online_path = "apps/" + currentApp.getAppId() + "/online/" + userId;
                                            DatabaseReference chatRef = database.getReference(online_path);
                                            // The onDisconnect removal is registered on the server
                                            // before online_since is written, so the online entry
                                            // is deleted when this client's connection drops.
                                            chatRef.onDisconnect().removeValue();
                                            chatRef.child("online_since").setValue(ServerValue.TIMESTAMP);

                                            //------------------
                                            String last_seen_path = "user_history/" + userId;
                                            DatabaseReference lastSeenReference = database.getReference(last_seen_path);
                                            // Records a separate last-seen time under user_history
                                            // for this user.
                                            lastSeenReference.child("last_seen").setValue(ServerValue.TIMESTAMP);

                                        }

                                        @Override
                                        public void onCancelled(DatabaseError firebaseError) {

                                        }
                                    });

                                    // Runs right after the read is registered, before onDataChange
                                    // fires. The profile and chat channels update as soon as
                                    // sign-in succeeds.
                                    myApp.setProfile(profile);

                                    //make sure to rebuild all channels now that we have the user
                                    ChatManager.getInstance().refreshChannels();
                                }
                            }
                        });
            }catch (Exception e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
            }
        }
    }

    /**
     * Marks the notification fetch as running, then starts it for the current profile's end-user
     * id, or with no user id when there is no profile.
     */
    private void retrieveNotifications() {
        // Set before the task starts, so retrieveProfile's callbacks do not start a second fetch.
        isRetrievingNotifications = true;
        EndUser profile = aware3Application.getProfile();
        String userId = null;
        if(profile != null)
            userId = profile.getEndUserId();

        new NotificationRetriever(userId, this).execute();
    }

    /**
     * Downloads this app's push notifications, optionally for one user, and works out whether any
     * are unread using the read and deleted ids cached in shared preferences.
     */
    private class NotificationRetriever extends AsyncTask<String, Void, String> {

        URL url;
        Context context;
        ArrayList<Notification> retrievedNotifications;

        NotificationRetriever(String endUserId, Context context) {

            this.context = context;
            AppObject app = aware3Application.getCurrentApp();

            // With no current app or app id, url stays null. The request then fails in
            // doInBackground and no list is produced.
            if(app != null && app.getAppId() != null) {

                try {
                    String notification_url = Constants.getBaseUrl(context) + "api/push/retrieve" + "/" + app.getAppId();

                    // The user id is appended as an extra path segment only when one is known.
                    if(endUserId != null)
                        notification_url += "/" + endUserId;

                    url = new URL(notification_url);

                } catch (MalformedURLException e) {
                    LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
                }
            }
        }

        protected String doInBackground(String... urls) {

            String response = null;

            try {

                // The outer catch takes any Exception, including the one from a null url, and
                // leaves response null so the task returns early.
                URLConnection connection = url.openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                BufferedInputStream in = new BufferedInputStream(connection.getInputStream());
                try {
                    BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);
                    StringBuilder total = new StringBuilder();
                    String line;
                    while ((line = r.readLine()) != null) {
                        total.append(line).append('\n');
                    }
                    response = total.toString();
                } catch (IOException e) {
                    LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
                }

            } catch (Exception e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
            }

            if(response == null)
                return null;

            // Set to an empty list as soon as a response arrives, so onPostExecute can tell "no
            // response" (null) apart from "no notifications" (empty).
            retrievedNotifications = new ArrayList<Notification>();
            ArrayList<Notification> notifications = new ArrayList<Notification>();
            Notification notification;

            try {
                JSONObject json = new JSONObject(response);

                if(json.has("items")) {
                    JSONArray itemArray = json.getJSONArray("items");
                    for(int i=0; i<itemArray.length(); i++) {
                        JSONObject notificationJson = itemArray.getJSONObject(i);
                        notification = new Notification();
                        notification.buildFromJson(notificationJson);

                        notifications.add(notification);
                    }

                }

            } catch (JSONException e) {
                LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.general");
            }

            // If parsing fails partway, the notifications built before the failure are kept.
            retrievedNotifications = notifications;

            return response;
        }

        // This is called when doInBackground() is finished
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Read and deleted notification ids are kept as string sets in two separate preference
            // files. Either set may be absent (null).
            SharedPreferences preferences = getSharedPreferences(Aware3Application.NOTIFICATION_SHARED_PREF, MODE_PRIVATE);
            Set<String> cachedReadNotifications = preferences.getStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, null);

            SharedPreferences deletedPreferences = getSharedPreferences(Aware3Application.NOTIFICATION_DELETED_PREF, MODE_PRIVATE);
            Set<String> cachedDeletedNotifications = deletedPreferences.getStringSet(Aware3Application.NOTIFICATION_DELETED_MESSAGES, null);

            // For example, with no read set, a deleted set of 2 ids and 3 retrieved notifications,
            // the result is unread, while 2 retrieved gives none. With a read set, any retrieved
            // id that is neither deleted nor read makes it unread.
            boolean unreadFound = false;
            if(retrievedNotifications == null) {
                unreadFound = false;
            } else {
                // Deleted notifications are skipped. The first one missing from the read set ends
                // the search.
                if(cachedReadNotifications != null) {
                    for(Notification notification:retrievedNotifications) {
                        if(cachedDeletedNotifications != null && cachedDeletedNotifications.contains(notification.getNotificationId())) {
                            continue;
                        } else {
                            if(!cachedReadNotifications.contains(notification.getNotificationId())) {
                                unreadFound = true;
                                break;
                            }
                        }
                    }
                } else {
                    // Without a read set, only counts are compared: more notifications than
                    // deleted ids is counted as unread.
                    if(cachedDeletedNotifications != null) {
                        if(retrievedNotifications.size() <= 0 || retrievedNotifications.size() <= cachedDeletedNotifications.size()) {
                            unreadFound = false;
                        } else {
                            unreadFound = true;
                        }
                    } else {
                        if(retrievedNotifications.size() <= 0) {
                            unreadFound = false;
                        } else {
                            unreadFound = true;
                        }
                    }
                }
            }

            // The result is published on the configuration manager singleton for other screens to
            // read.
            ConfigurationManager.getInstance().setHasUnreadNotifications(unreadFound);

            // The auth-token step runs before the flag is cleared, continuing the start-up chain.
            retrieveAuthToken();
            isRetrievingNotifications = false;

        }
    }

    /**
     * Fetches an auth token only for a signed-in profile. Anonymous users get an empty token and
     * go straight to the home page.
     */
    private void retrieveAuthToken() {

        AppObject appObject = aware3Application.getCurrentApp();
        EndUser profile = aware3Application.getProfile();

        // A profile with an end-user id gets a token request. The handler methods below then set
        // the token and load the home page.
        if(profile != null && profile.getEndUserId() != null) {

            AuthTokenRetriever retriever = new AuthTokenRetriever(profile.getEndUserId(), appObject.getAppId(), profile.getDeviceId());
            retriever.setListener(this);
            retriever.execute();

        } else {
            // An empty string marks "no token" for the current app.
            appObject.setAuthToken("");
            loadHomePage();
        }
    }

    /**
     * A failed token request still opens the home page, with an empty token.
     */
    @Override
    public void didFailToRetrieveAuthToken(AuthTokenRetriever retriever) {

        AppObject appObject = aware3Application.getCurrentApp();
        appObject.setAuthToken("");

        loadHomePage();

    }

    /**
     * Stores the returned token on the current app before showing the home page.
     */
    @Override
    public void didRetrieveAuthToken(AuthTokenRetriever retriever, String authToken) {

        AppObject appObject = aware3Application.getCurrentApp();
        appObject.setAuthToken(authToken);

        loadHomePage();

    }

    /**
     * Registered only between onStart and onStop, so home-screen events are handled only while
     * this activity is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lets another component ask this activity to open the home page through the default event
     * bus.
     */
    @Subscribe
    public void onShowHomeScreenEvent(ShowHomeScreenEvent event) {
        loadHomePage();
    }

    /**
     * Opens the listing home or the app home, and starts onboarding on top of it for a signed-out
     * user who has not seen it yet.
     */
    protected void loadHomePage() {

        boolean shouldShowOnboarding = false;

        // getPreferences is private to this activity, so the onboarding flag is not shared with
        // other activities.
        final SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        Boolean onboardingShown = prefs.getBoolean(PREF_KEY_ONBOARDING_SHOWN, false);

        // allow user to view onboarding slides only once, will not be shown on subsequent launches
        EndUser endUser = aware3Application.getProfile();
        // Onboarding needs a stored profile whose end-user id is null or empty. If there is no
        // profile at all, onboarding is not shown.
        if(!onboardingShown && endUser != null
                && (endUser.getEndUserId() == null || endUser.getEndUserId().length() == 0)) { //not logged in
            shouldShowOnboarding = true;
        }

        // A stored listing always wins over the configured layout.
        if (shouldShowListingHomeActivity()) {
            Log.d(TAG, "Main - SHOWING ListingHomeActivity");

            Intent homeIntent = new Intent(Main.this, ListingHomeActivity.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // When onboarding follows, the home screen opens without animation.
            if(shouldShowOnboarding) {
                homeIntent.setFlags(homeIntent.getFlags() | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            }
            startActivity(homeIntent);

        } else {

            // "tile" and "tile-full" pick the tile home. Any other style, or no home info, picks
            // the horizontal home.
            String layoutStyle = homeInfo != null ? homeInfo.getPrefLayoutStyle() : null;
            final Class homeActivity;
            if ("tile".equals(layoutStyle) || "tile-full".equals(layoutStyle))
                homeActivity = HomeActivity.class;
            else
                homeActivity = HomeHorizontalActivity.class;

            Intent homeIntent = new Intent(Main.this, homeActivity);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if(shouldShowOnboarding) {
                homeIntent.setFlags(homeIntent.getFlags() | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            }

            // The push extras are forwarded only when both the id and the text exist, and the
            // module id only within that case. The listing home never gets them.
            if (push_message_id != null && push_message_text != null) {
                homeIntent.putExtra("com.renbera.push_message_id", push_message_id);
                homeIntent.putExtra("com.renbera.push_message_text", push_message_text);

                if(initial_module_id != null)
                    homeIntent.putExtra("moduleID", initial_module_id);
            }

            Log.d(TAG, "Main - SHOWING HomeActivity");

            startActivity(homeIntent);
        }

        // Onboarding is started after the home screen, so it opens on top of it.
        if (shouldShowOnboarding) {
            Intent onboardingIntent = new Intent(Main.this, OnboardingActivity.class);
            onboardingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // commit writes synchronously, so the flag is saved before onboarding starts and it
            // will not show on later launches.
            prefs.edit().putBoolean(PREF_KEY_ONBOARDING_SHOWN, true).commit();
            startActivity(onboardingIntent);
        }
    }

    /**
     * True whenever the organization step stored a listing, which only happens on the listing-only
     * path.
     */
    private boolean shouldShowListingHomeActivity() {
        return aware3Application.getCurrentListing() != null;
    }

    /**
     * Reads the home info from the configuration and either shows the disabled-app dialog or
     * continues to the version check.
     */
    private void checkAppStatus() {

        homeInfo = ConfigurationManager.getInstance().getHomeInfo();

        String prefAppStatus = null;

        if (homeInfo != null && homeInfo.getPrefAppStatus() != null)
            prefAppStatus = homeInfo.getPrefAppStatus();

        // Any non-empty status other than the exact text "Empty" disables the app.
        if(prefAppStatus != null && !prefAppStatus.isEmpty() && !prefAppStatus.contentEquals("Empty")) {

            showDialog(APP_STATUS_TRIGGERED);
        }
        else {
            // Version codes are read here, on the load_app path, because checkVersionNumber needs
            // packageName.
            setVersionCodes();

            checkVersionNumber();
        }
    }

    /**
     * With no home info, it returns without showing a dialog or loading the profile.
     */
    private void checkVersionNumber() {

        if(homeInfo != null) {

            DotVersion prefSupportedVersion = new DotVersion(homeInfo.getPrefSupportedVersion());
            DotVersion aware3AppVersion = new DotVersion("37.7.4");

            // The universal package never sees the update dialog. For other packages, a compareTo
            // result of exactly 1 shows it, and any other result continues with the profile.
            if (!packageName.contains("com.aware3.universal") && prefSupportedVersion.compareTo(aware3AppVersion) == 1) {
                if(! isFinishing())
                    showDialog(APP_UPDATE_NEEDED, null);
            }
            else
                retrieveProfile();
        }
    }

    /**
     * Builds the managed dialog for each id used with showDialog. An unknown id returns null.
     */
    @Override
    public Dialog onCreateDialog(final int id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        switch (id) {

            // The disabled dialog cannot be cancelled. Its only button ends the process.
            case APP_STATUS_TRIGGERED: {
                builder.setMessage("This app has been disabled. Please check back soon!");
                builder.setTitle("App Disabled");
                builder.setCancelable(false);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // System.exit ends the whole process, not just this activity.
                        System.exit(0);
                    }
                });
                return builder.create();
            }
            // The update dialog cannot be cancelled. Cancel ends the process, and Update opens
            // this package's store page before ending the process.
            case APP_UPDATE_NEEDED:
                builder.setMessage("This app is out of date. Please update it in the Marketplace.");
                builder.setTitle("Update Needed");
                builder.setCancelable(false);
                builder.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                System.exit(0);
                            }
                        });
                builder.setPositiveButton("Update",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                Intent i = new Intent(
                                        Intent.ACTION_VIEW);
                                // The store link is built from packageName, which must already be
                                // set by setVersionCodes.
                                i.setData(Uri
                                        .parse("market://details?id="
                                                + packageName));
                                startActivity(i);
                                startActivity(i);
                                dialog.dismiss();

                                System.exit(0);
                            }
                        });
                return builder.create();
            // The connection-error dialog can be cancelled. Both the button and cancelling finish
            // this activity.
            case DIALOG_INTERNET_ERROR:
                builder.setTitle("Connection Error");
                builder.setMessage("Please check your network connection and try again.");
                builder.setNegativeButton(R.string.error_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                builder.setCancelable(true);
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });
                return builder.create();

            // The loading dialog is shown by fullSetupCall while the configuration is fetched.
            case DIALOG_INTERNET_LOADING: {
                return MyProgressDialog.show(this, "", "", false, false);
            }
            default:
                break;

        }
        return null;
    }

    private void showDevelopmentBannerIfDev() {
    }

}
