/*
 * Sets up process-wide services and holds shared session state for the app. Construction builds
 * the Dagger component, registers a process lifecycle observer and this object on the default
 * EventBus, and installs a crash reporter; onCreate then initializes Paper, ThreeTen, the profile
 * and logging. The current app is cached in memory and mirrored into a private SharedPreferences
 * store, so getCurrentApp can rebuild it after the process restarts. Profile and activeModuleId
 * get their starting values only in onCreate; EventBus events can replace the profile afterwards.
 */
package com.renbera.general;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.renbera.Events.ProfileUpdatedEvent;
import com.renbera.di.components.AppComponent;
import com.renbera.di.components.DaggerAppComponent;
import com.renbera.di.modules.AppModule;
import com.renbera.general.api.model.EndUser;
import com.renbera.helpers.DotVersion;
import com.renbera.helpers.EncryptionUtility;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.audio.InternalMediaPlayer;
import com.renbera.modules.listing.model.ListingInfo;
import com.jakewharton.threetenabp.AndroidThreeTen;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.paperdb.Paper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class Aware3Application extends MultiDexApplication implements HasActivityInjector {
    private final static String TAG = Aware3Application.class.getSimpleName();
    /**
     * Set in the constructor and again in onCreate through setInstance; getAppContext returns it.
     */
    private static Aware3Application instance;

    public static String NOTIFICATION_SHARED_PREF = "NOTIFICATION_SHARED_PREF";
    public static String NOTIFICATION_DELETED_PREF = "NOTIFICATION_DELETED_PREF";
    public static String NOTIFICATION_READ_MESSAGES = "NOTIFICATION_READ_MESSAGES";
    public static String NOTIFICATION_DELETED_MESSAGES = "NOTIFICATION_DELETED_MESSAGES";

    /**
     * One player shared by the whole process, created on the first getMediaPlayer call.
     */
    private static InternalMediaPlayer player;

    //project number for GCM
    private String projectNumber;
    private EndUser profile;

    //currently active app
    private AppObject currentApp;

    //keeps track of a current listing being shown for more details
    private ListingInfo currentListing;

    //keep track of active module id
    private String activeModuleId;

    private AppComponent mAppComponent;

    /**
     * PREF_KEY_APP_ID also names the preference file, so that store holds only current-app fields,
     * and setCurrentApp's clear() wipes only those.
     */
    private static final String PREF_KEY_APP_ID = "app_id";
    private static final String PREF_KEY_API_KEY = "api_key";
    private static final String PREF_KEY_PACKAGE_NAME = "app_package_name";
    private static final String PREF_KEY_LISTING_ONLY = "app_listing_only";
    private static final String PREF_KEY_APP_NAME = "pref_app_name";

    private AppLifecycleObserver appLifecycleObserver;

    /**
     * Both injector fields are filled by mAppComponent.inject(this) during construction.
     */
    @SuppressWarnings("unused")
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @SuppressWarnings("unused")
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingInjector;

    private static synchronized void setInstance(Aware3Application instance) {
        Aware3Application.instance = instance;
    }

    public static InternalMediaPlayer getMediaPlayer() {
        if(player == null) {
            player = new InternalMediaPlayer();
        }
        return player;
    }

    public Aware3Application() {
        instance = this;
        // The component must be built before activityInjector is called, because injection here is
        // what fills activityDispatchingInjector.
        initializeComponent();
        EventBus.getDefault().register(this);

        // The previous default handler is captured so crashes are reported and then still passed
        // on.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                try {
                    JSONObject message = new JSONObject();
                    message.put("category", "Uncaught Exception");
                    // getCurrentAppId is null when no app is cached in memory, and JSONObject.put
                    // with a null value leaves the key out of the message.
                    message.put("app_id", getCurrentAppId());
                    message.put("AppVersion", new DotVersion("37.7.4").getVersion());
                    message.put("AppBuild", 1605725284);
                    message.put("OSVersion", Build.VERSION.RELEASE);
                    message.put("StackTrace", android.util.Log.getStackTraceString(throwable));

                    LogUtils.logToInsightOps(message.toString());
                } catch (Exception e) {
                    Log.d(TAG, "Uncaught exception: " + e.getLocalizedMessage() + "\nStack trace: \n" + android.util.Log.getStackTraceString(e));
                }
                // Forwarding lets the earlier handler finish its own crash handling, such as
                // ending the process.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, throwable);
                }
            }
        });

        // Called only to create the encryption singleton early.
        initializeEncryption();

        Log.d("BUILD", "https://api-host.example/");
    }

    private void initializeEncryption() {
        EncryptionUtility.getInstance();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingInjector;
    }

    @Override
    protected void finalize() throws Throwable {
        EventBus.getDefault().unregister(this);
        super.finalize();
    }

    public static Aware3Application getAppContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so the secondary dex files load before other classes
        // are needed.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setInstance(this);


        // Paper needs a context before any Paper storage calls can work.
        Paper.init(this);
        AndroidThreeTen.init(this);
        // The profile starts empty until a ProfileUpdatedEvent replaces it.
        profile = new EndUser();

        projectNumber = getString(R.string.GCM_SENDER_ID);

        // Empty string rather than null, so getActiveModuleId returns non-null after onCreate
        // unless a caller sets null.
        activeModuleId = "";

        LogUtils.setContext(getApplicationContext());
    }

    private void initializeComponent() {
        mAppComponent = DaggerAppComponent.builder()
                .application(this)
                .appModule(new AppModule(this))
                .build();

        mAppComponent.inject(this);

        appLifecycleObserver = new AppLifecycleObserver(this);
        // Lets the observer receive foreground and background changes for the whole process, not
        // one activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * Priority 1 delivers this before lower-priority subscribers on the same thread mode, so they
     * can read the updated profile.
     */
    @Subscribe(priority = 1)
    public void onProfileUpdatedEvent(ProfileUpdatedEvent event) {
        setProfile(event.profile);
    }

    public EndUser getProfile() {
        return profile;
    }

    public void setProfile(EndUser profile) {
        this.profile = profile;
    }

    String getActiveModuleId() {
        return activeModuleId;
    }

    public void setActiveModuleId(String moduleIdStr) {
        activeModuleId = moduleIdStr;
    }

    /**
     * Returns the cached app if present; otherwise it rebuilds one from preferences. For example,
     * stored id, key and package with no name give an app whose name is null.
     */
    public AppObject getCurrentApp() {
        if (currentApp != null) {
            return currentApp;
        }

        AppObject app = null;
        SharedPreferences prefs = getSharedPreferences(PREF_KEY_APP_ID, Context.MODE_PRIVATE);
        String appId = prefs.getString(PREF_KEY_APP_ID, null);
        String apiKey = prefs.getString(PREF_KEY_API_KEY, null);
        String packageName = prefs.getString(PREF_KEY_PACKAGE_NAME, null);
        // Defaults to false when the flag was never stored.
        Boolean listingOnly = prefs.getBoolean(PREF_KEY_LISTING_ONLY, false);
        String appName = prefs.getString(PREF_KEY_APP_NAME, null);

        // Only id, API key and package are required; if any is missing, no app is built and null
        // is returned.
        if (appId != null && apiKey != null && packageName != null) {
            app = new AppObject();
            app.setAppId(appId);
            app.setApiKey(apiKey);
            app.setPackageId(packageName);
            app.setListingOnly(listingOnly);
            app.setAppName(appName);

            // Caches the rebuilt app and writes the same values back, storing a null name as an
            // empty string.
            setCurrentApp(app);
        }

        return app;
    }

    /**
     * Replaces the cache and the stored copy together; passing null empties both, so later
     * getCurrentApp calls return null.
     */
    public void setCurrentApp(AppObject currentApp) {
        this.currentApp = currentApp;

        SharedPreferences prefs = getSharedPreferences(PREF_KEY_APP_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();

        // clear() drops every key in the store, so fields from an earlier app never linger.
        edit.clear();
        if (currentApp != null) {
            Log.d(TAG, TAG + ".setCurrentApp() - Current App Name: " + currentApp.getAppName() );
            edit.putString(PREF_KEY_APP_ID, currentApp.getAppId());
            edit.putString(PREF_KEY_API_KEY, currentApp.getApiKey());
            edit.putString(PREF_KEY_PACKAGE_NAME, currentApp.getPackageId());
            edit.putBoolean(PREF_KEY_LISTING_ONLY, currentApp.isListingOnly());
            edit.putString(PREF_KEY_APP_NAME, currentApp.getAppName() != null ? currentApp.getAppName() : "" );
        } else {
            edit.remove(PREF_KEY_APP_ID);
            edit.remove(PREF_KEY_API_KEY);
            edit.remove(PREF_KEY_PACKAGE_NAME);
            edit.remove(PREF_KEY_LISTING_ONLY);
            edit.remove(PREF_KEY_APP_NAME);
        }

        // apply() writes in the background, but the in-memory field is already set, so reads in
        // this process see the new app at once.
        edit.apply();
    }

    /**
     * Reads only the in-memory field without falling back to preferences, so it is null until
     * getCurrentApp or setCurrentApp has filled the cache.
     */
    public String getCurrentAppId() {
        return (currentApp != null) ? currentApp.getAppId() : null;
    }

    /**
     * The listing is kept only in memory and is not persisted.
     */
    public ListingInfo getCurrentListing() { return currentListing; }

    public void setCurrentListing(ListingInfo s) { currentListing = s; }


}
