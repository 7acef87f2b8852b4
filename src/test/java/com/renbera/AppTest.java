package com.renbera;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.renbera.configuration.ConfigurationFetchCompletion;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.AppSupport;
import com.renbera.general.Aware3Application;
import com.renbera.general.BuildConfig;
import com.renbera.general.Main;
import com.renbera.modules.appsearch.AppObject;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The device every test runs the app on: Robolectric's, with an Android id as a phone has, the location permission
 * the user gave, and the app's servers on this machine (TestServer).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * The current app's id; the configuration route is built from it.
     */
    public static final String APP_ID = "765";

    @BeforeClass
    public static void startServer() throws Exception {
        // start() does nothing after its first call, so every test class in the JVM shares one
        // server.
        TestServer.start();
    }

    @Before
    public void setUpDevice() throws Exception {
        // Routes and queued requests of the test before are dropped, so nothing carries over.
        TestServer.reset();
        // A fixed Android id, so the device has the same id on every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static Aware3Application app() {
        return (Aware3Application) RuntimeEnvironment.getApplication();
    }

    /**
     * Makes this build's app the current one and fetches its configuration (a resource under src/test/resources),
     * as Main does at start.
     */
    public static void loadApp(String configuration) throws Exception {
        loadAppConfigured(TestServer.resource(configuration));
    }

    /** loadApp, with the configuration's text. */
    public static void loadAppConfigured(String configuration) throws Exception {
        Main.VERSION_NAME = BuildConfig.VERSION_NAME; // as Main sets it from the package at start
        AppObject current = new AppObject();
        current.setAppId(APP_ID);
        current.setApiKey("k765");
        current.setAppName("New Life Church");
        current.setPackageId("com.renbera.newlifechurch_765");
        current.setAuthToken("");
        app().setCurrentApp(current);
        TestServer.route("GET", "/api/system/app/" + APP_ID + "/configuration", configuration);
        // Atomic, as the completion may be called on another thread than the one waiting.
        AtomicBoolean fetched = new AtomicBoolean();
        ConfigurationManager.getInstance().fetchConfiguration(new ConfigurationFetchCompletion() {
            @Override
            public void configurationFetchSuccessful() {
                fetched.set(true);
            }

            @Override
            public void configurationFetchFailed() {
                throw new AssertionError("configuration not fetched");
            }

            @Override
            public void configurationFetchPresentDialog(int dialogId) {
            }
        });
        Waits.until(fetched::get);
    }

    /** The intent a configured module's tile opens (AppSupport.pairModuleIntent, as the home screens build it). */
    public static Intent tile(String moduleId) {
        // Never set up: a bare Activity serves only as the context of the intent.
        Activity home = Robolectric.buildActivity(Activity.class).get();
        return AppSupport.pairModuleIntent(ConfigurationManager.getInstance().getSingleModule(moduleId), home);
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(activity, intent).setup();
    }

    /** The activity the given one started last, once it has. */
    public static Intent started(Activity activity) throws InterruptedException {
        // peek leaves the intent queued; get then takes it off, so the next call waits for a later
        // start.
        Waits.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
