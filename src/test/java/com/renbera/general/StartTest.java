/*
 * Drives the app's start under Robolectric against the routed test server. serveTheSampleApp
 * routes every endpoint the start calls, before each test. launcher builds Main as the launcher
 * intent would, and launch follows it through LaunchActivity to a second Main that loads the app.
 * Tests then read the screens Main starts and the requests the server recorded, in the order they
 * arrived. Several tests route one endpoint again with an altered answer after @Before. Some also
 * reset ConfigurationManager's shared instance, which outlives a single launch.
 */
package com.renbera.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Views;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.Waits;
import com.renbera.general.home.HomeActivity;
import com.renbera.general.home.HomeHorizontalActivity;
import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.appsearch.AppSearchActivity;
import com.renbera.modules.listing.ListingHomeActivity;
import com.renbera.modules.onboarding.OnboardingActivity;
import com.renbera.modules.profile.ProfileActivity;
import com.renbera.modules.social.PushTest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The app from its launcher to its home screen, the checks that stop it on the way, onboarding once,
 * the signed-in user's auth token, a tapped notification's message brought home. */
public class StartTest extends AppTest {

    /** The sample app's servers: its search, setup, configuration, a device without a profile, its inbox. */
    public static void serveTheSampleApp() throws Exception {
        // The recorded requests in the first test show the start calling these in this order:
        // setup by package name, the app's setup, its configuration, the device's user, then the
        // inbox.
        TestServer.route("POST", "/api/v1/system/setup", TestServer.resource("sample/setup.json"));
        TestServer.route("GET", "/api/system/app/765/setup", TestServer.resource("sample/app-setup.json"));
        TestServer.route("GET", "/api/system/app/765/configuration", TestServer.resource("sample/configuration.json"));
        // A 404 for the device identifier is the no-known-user case, and with it the start shows
        // onboarding. aKnownUserGetsTheirProfileAndAnAuthTokenAtStart routes a profile here
        // instead, and then no onboarding follows.
        TestServer.route("GET", "/api/user/identifier/a1b2c3d4e5f60718", new MockResponse().setResponseCode(404));
        // This inbox answer is the last request of the start, and hasUnreadNotifications is
        // checked after it in the first test.
        TestServer.route("GET", "/api/push/retrieve/765", TestServer.resource("sample/notifications.json"));
    }

    /**
     * Runs before every test, so each test starts from the sample routes and alters only the ones
     * it names.
     */
    @Before
    public void routes() throws Exception {
        serveTheSampleApp();
    }

    /** Main from the launcher, on a device that checks the screens it starts against the manifest, as a phone does. */
    public static Main launcher() {
        // With activity checking on, starting a screen the manifest does not declare fails, as it
        // would on a device.
        shadowOf(app()).checkActivities(true);
        // setup() takes Main through create, start and resume before get() returns it, so what
        // Main starts on resume is ready for the caller to read.
        return Robolectric.buildActivity(Main.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
                .setup().get();
    }

    /**
     * Builds a fresh launcher Main on each call, so a second launch in one test runs the whole
     * start again on whatever state the first left.
     */
    public static Main launch() throws InterruptedException {
        return launch(launcher());
    }

    /** The Main that loads the app: the launcher's Main hands its app to LaunchActivity, which fetches its setup. */
    public static Main launch(Main launcher) throws InterruptedException {
        // The launcher's Main must start LaunchActivity first; if it starts app search or anything
        // else, the assert stops the launch here.
        Intent launch = started(launcher);
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        // LaunchActivity is started from that intent, the screen it starts is read, and Main is
        // started from it. The Main returned is the one whose next screens the tests read as
        // onboarding and home.
        return start(Main.class, started(start(LaunchActivity.class, launch).get())).get();
    }

    @Test
    public void findsItsAppByPackageNameAndOpensItsHomeScreen() throws Exception {
        Main launcher = launcher();
        // Read from the launcher's Main, before launch runs the rest of the start.
        assertEquals("Powered by Aware3  \u2022 37.7.4", ((TextView) launcher.findViewById(R.id.poweredByVersion)).getText().toString());
        Main main = launch(launcher);
        // The first screen taken is onboarding and the second is home; the asserts below check
        // them in the other order.
        Intent first = started(main);
        Intent second = started(main);
        assertEquals(HomeActivity.class.getName(), second.getComponent().getClassName());
        assertEquals(OnboardingActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("New Life Church", app().getCurrentApp().getAppName());
        assertTrue(ConfigurationManager.getInstance().hasUnreadNotifications());

        // Indexes 0 to 4 follow the order in which the server received the requests, so they pin
        // the order of the start's five calls.
        List<RecordedRequest> requests = TestServer.requests();
        // The app is found by its package name, which is posted in the setup body.
        JSONObject setup = TestServer.payload(requests.get(0));
        assertEquals("com.renbera.newlifechurch_765", setup.getString("package_name"));
        assertEquals("/api/system/app/765/setup", requests.get(1).getPath());
        assertEquals("/api/system/app/765/configuration", requests.get(2).getPath());
        // The device lookup carries the app id and key as query parameters, so the path is
        // compared with its query included.
        assertEquals("/api/user/identifier/a1b2c3d4e5f60718?app_id=765&api_key=k765", requests.get(3).getPath());
        assertEquals("/api/push/retrieve/765", requests.get(4).getPath());
    }

    @Test
    public void aTappedNotificationBringsItsMessageAndModuleHome() throws Exception {
        // The test then reads this notification back through PushTest as the first one posted.
        new com.renbera.helpers.messaging.Notification(app(), "Fog delays the ferry: service starts 10:30", "p9", "311");
        // The saved intent is the one the notification's content intent would deliver when tapped.
        Intent tapped = shadowOf(PushTest.notifications().get(0).contentIntent).getSavedIntent();
        // Turned on here because this test does not go through launcher(), which otherwise does
        // it.
        shadowOf(app()).checkActivities(true);
        // The tapped intent takes the launcher's place, so its extras must ride through
        // LaunchActivity and the second Main to home.
        Main main = launch(start(Main.class, tapped).get());
        started(main); // onboarding
        Intent home = started(main);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The message id, text and module id all arrive as home's extras, the same three extras
        // HomeTest puts on home to show the push dialog.
        assertEquals("p9", home.getStringExtra("com.renbera.push_message_id"));
        assertEquals("Fog delays the ferry: service starts 10:30", home.getStringExtra("com.renbera.push_message_text"));
        assertEquals("311", home.getStringExtra("moduleID"));
    }

    /**
     * Polls until an alert dialog exists, because it appears only after the configuration fetch
     * answers, then returns the latest one shown.
     */
    private static AlertDialog dialogShown() throws InterruptedException {
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aDisabledAppStopsAtItsNotice() throws Exception {
        // The configuration is edited as text: an appStatus field is inserted just before
        // chatEnabled. The replace does nothing unless the sample contains chatEnabled in quotes.
        TestServer.route("GET", "/api/system/app/765/configuration", TestServer.resource("sample/configuration.json")
                .replace("\"chatEnabled\"", "\"appStatus\": \"Disabled for maintenance\", \"chatEnabled\""));
        Main main = launch();
        assertEquals("App Disabled", shadowOf(dialogShown()).getTitle().toString());
        // Nothing is started after the notice, so the start ends there.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anAppOlderThanTheSupportedVersionMustBeUpdated() throws Exception {
        // The launcher shows version 37.7.4. The sample's 37.0.0 is below it, so a normal start
        // passes, while 38.1.0 is above it and brings the update dialog.
        TestServer.route("GET", "/api/system/app/765/configuration", TestServer.resource("sample/configuration.json")
                .replace("\"supportedVersion\": \"37.0.0\"", "\"supportedVersion\": \"38.1.0\""));
        Main main = launch();
        // (its buttons quit the app: System.exit)
        assertEquals("Update Needed", shadowOf(dialogShown()).getTitle().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Main loading the current app, a listing-only one (its listing comes from api/v1/organization). */
    public static Main launchListingOnlyApp() {
        // The listing-only app is set as current directly, without the setup lookup, and Main is
        // started with load_app.
        AppObject listing = new AppObject();
        listing.setAppId(APP_ID);
        listing.setApiKey("k765");
        listing.setPackageId("com.renbera.newlifechurch_765");
        listing.setListingOnly(true);
        app().setCurrentApp(listing);
        return start(Main.class, new Intent().putExtra("load_app", true)).get();
    }

    @Test
    public void aListingOnlyAppOpensItsListing() throws Exception {
        // Only this test routes the organization endpoint; the sample routes have none.
        TestServer.route("POST", "/api/v1/organization", TestServer.resource("sample/organization.json"));
        Main main = launchListingOnlyApp();
        Intent first = started(main);
        Intent second = started(main);
        assertEquals(ListingHomeActivity.class.getName(), second.getComponent().getClassName());
        assertEquals(OnboardingActivity.class.getName(), first.getComponent().getClassName());
        // Phone, address and the four features all come from the routed organization answer.
        assertEquals("555-123-4567", app().getCurrentListing().getPhone());
        assertEquals("12 Main Street\nSpringfield", app().getCurrentListing().getDisplayAddress());
        assertEquals(4, app().getCurrentListing().getFeatures().size());

        // The organization post is the first request recorded, because the listing-only start
        // skips the setup lookup.
        RecordedRequest organization = TestServer.requests().get(0);
        // The app id is sent as a string under id in the posted body.
        assertEquals("765", TestServer.payload(organization).getString("id"));
    }

    @Test
    public void aListingOnlyAppWhoseListingIsNotFoundOpensTheHome() throws Exception {
        // A null organization is the not-found case, and the start then goes to the horizontal
        // home instead of the listing.
        TestServer.route("POST", "/api/v1/organization", "{\"organization\": null}");
        ConfigurationManager.getInstance().setHomeInfo(null); // a listing-only app never fetches its configuration
        // Reset together with the home info, so no modules from an earlier load remain in the
        // shared ConfigurationManager.
        ConfigurationManager.getInstance().modules = new ArrayList<>();
        Main main = launchListingOnlyApp();
        started(main); // onboarding
        Intent home = started(main);
        assertEquals(HomeHorizontalActivity.class.getName(), home.getComponent().getClassName());
        // Starting that home shows it can be built from the empty state the test set up.
        start(HomeHorizontalActivity.class, home).get();
    }

    @Test
    public void withoutItsAppTheUserSearchesForOne() throws Exception {
        // An empty result list means no app matched the package name.
        TestServer.route("POST", "/api/v1/system/setup", "{\"results\": []}");
        // launch() is not used here, because its LaunchActivity assert would fail when search is
        // started instead.
        assertEquals(AppSearchActivity.class.getName(), started(launcher()).getComponent().getClassName());
    }

    @Test
    public void withoutItsConfigurationTheAppStaysOnItsBootScreen() throws Exception {
        // A server error on the configuration, with the home info cleared, leaves the start
        // nothing to open.
        TestServer.route("GET", "/api/system/app/765/configuration", new MockResponse().setResponseCode(500));
        ConfigurationManager.getInstance().setHomeInfo(null);
        Main main = launch();
        // Waits for a dialog that has been shown and then closed, so the failed fetch has finished
        // before the checks.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // Three requests are setup, app setup and the failed configuration; the device lookup and
        // the inbox are never reached.
        assertEquals(3, TestServer.requests().size());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void onboardingIsShownOnceAndOffersAProfile() throws Exception {
        Main first = launch();
        started(first);
        started(first); // its home and onboarding, both, before the second start
        // A second full start in the same test finds onboarding already shown and starts home
        // alone.
        Main again = launch();
        assertEquals(HomeActivity.class.getName(), started(again).getComponent().getClassName());
        assertNull(shadowOf(again).getNextStartedActivity());

        // Onboarding is started directly with an empty intent, apart from any start.
        OnboardingActivity onboarding = start(OnboardingActivity.class, new Intent()).get();
        ViewPager pager = onboarding.findViewById(R.id.view_pager);
        // The Create Profile button is on the second page, and the wait covers the page's views
        // being made after the pager moves.
        pager.setCurrentItem(1);
        Waits.until(() -> Views.withText(pager, "Create Profile") != null);
        Views.withText(pager, "Create Profile").performClick();
        Intent profile = started(onboarding);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen is told it was opened from onboarding through this extra.
        assertTrue(profile.getBooleanExtra("from_onboarding", false));
    }

    @Test
    public void onboardingTurnedStillOpensTheProfile() throws Exception {
        Main main = launch();
        started(main);
        started(main); // its home and onboarding
        // Started the same way as in the test above, so that the pager can be moved before the
        // rebuild.
        ActivityController<OnboardingActivity> controller = start(OnboardingActivity.class, new Intent());
        ViewPager first = controller.get().findViewById(R.id.view_pager);
        first.setCurrentItem(1);
        // Waits until the second page is built before recreate(), so the rebuild starts from that
        // page.
        Waits.until(() -> Views.withText(first, "Create Profile") != null);

        // recreate() destroys and rebuilds the activity as a configuration change would, such as
        // turning the device; the button on the rebuilt pager must still open the profile.
        OnboardingActivity onboarding = controller.recreate().get();
        ViewPager pager = onboarding.findViewById(R.id.view_pager);
        Waits.until(() -> Views.withText(pager, "Create Profile") != null);
        Views.withText(pager, "Create Profile").performClick();
        assertEquals(ProfileActivity.class.getName(), started(onboarding).getComponent().getClassName());
    }

    @Test
    public void aKnownUserGetsTheirProfileAndAnAuthTokenAtStart() throws Exception {
        // A found user replaces the 404, and the start then fetches the user's inbox and an auth
        // token as well.
        TestServer.route("GET", "/api/user/identifier/a1b2c3d4e5f60718", TestServer.resource("sample/profile.json"));
        // A known user's inbox is fetched under the user id, the same 5001 the token request
        // sends, so this path is routed too.
        TestServer.route("GET", "/api/push/retrieve/765/5001", TestServer.resource("sample/notifications.json"));
        TestServer.route("POST", "/api/v1/auth/token", "{\"authToken\": \"tok-5001\"}");
        Main main = launch();
        assertEquals(HomeActivity.class.getName(), started(main).getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity()); // no onboarding for a signed-in user
        assertEquals("Ruth", app().getProfile().getFirstName());
        assertEquals("tok-5001", app().getCurrentApp().getAuthToken());

        // The token request is found by its path rather than its index, since a known user's start
        // makes more requests.
        RecordedRequest token = TestServer.request("/api/v1/auth/token");
        JSONObject request = TestServer.payload(token);
        // The token request pairs the profile's user id with the same device identifier used for
        // the lookup.
        assertEquals("5001", request.getString("end_user_id"));
        assertEquals("a1b2c3d4e5f60718", request.getString("device_identifier"));
    }
}
