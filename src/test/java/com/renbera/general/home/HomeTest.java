/*
 * Loads a configuration, either the sample through loadApp or an edited copy through
 * loadAppConfigured. Each test then starts a home screen and taps tiles to check which module
 * opens and with what title extra. Both the tile grid and the paged layout are covered, the paged
 * one also after a rebuild by recreate(). Push message extras on home's intent show a dialog that
 * marks the message read. Its positive button opens the message's module, or the inbox when no
 * module id is given.
 */
package com.renbera.general.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Views;
import com.renbera.Waits;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.configuration.HomeInfo;
import com.renbera.general.Aware3Application;
import com.renbera.general.R;
import com.renbera.modules.aboutus.AboutUs;
import com.renbera.modules.notifications.NotificationsActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home screens, what their tiles open, and the push message shown on them. */
public class HomeTest extends AppTest {

    @Test
    public void theTileGridShowsTheTopLevelModulesAndATileOpensItsModule() throws Exception {
        loadApp("sample/configuration.json");
        HomeActivity home = start(HomeActivity.class, new Intent()).get();
        RecyclerView tiles = home.findViewById(R.id.home_tile_recycler_view);
        // Tiles are bound after layout, so the test waits for at least one laid-out child before
        // reading them.
        Waits.until(() -> tiles.getChildCount() > 0);
        // The adapter's item count is checked, since a RecyclerView's child count covers only the
        // rows laid out.
        assertEquals(5, tiles.getAdapter().getItemCount());
        assertNotNull(Views.withText(tiles, "Ministries"));

        // rowWithText finds the row holding that text, and the click lands on the row rather than
        // the label.
        Views.rowWithText(tiles, "About Us").performClick();
        Intent about = started(home);
        assertEquals(AboutUs.class.getName(), about.getComponent().getClassName());
        assertEquals("About Us", about.getStringExtra("com.aware3.module.title"));
        // Opening a module also posts an activity record whose body names the module, 101 for
        // About Us.
        assertTrue(TestServer.request("/api/system/activity").getBody().readUtf8().contains("module_id=101"));
    }

    @Test
    public void oneTabletColumnCountServesBothOrientations() throws Exception {
        // The layout settings sit inside a JSON string, so the search text needs backslash-escaped
        // quotes; the tablet column value "3-4" becomes a single "4".
        loadAppConfigured(TestServer.resource("sample/configuration.json").replace("\\\"3-4\\\"", "\\\"4\\\""));
        HomeInfo homeInfo = ConfigurationManager.getInstance().getHomeInfo();
        // With one value in place of a range, both orientations report 4 columns.
        assertEquals(4, homeInfo.getPrefGridColumnsTabletPortrait());
        assertEquals(4, homeInfo.getPrefGridColumnsTabletLandscape());
    }

    @Test
    public void thePagedHomeShowsPagesOfTilesAndATileOpensItsModule() throws Exception {
        // Same escaped-quote edit as above, switching the home layout from tile to paged.
        loadAppConfigured(TestServer.resource("sample/configuration.json").replace("\\\"layout\\\": \\\"tile\\\"", "\\\"layout\\\": \\\"paged\\\""));
        HomeHorizontalActivity home = start(HomeHorizontalActivity.class, new Intent()).get();
        ViewPager pages = home.findViewById(R.id.myviewpager);
        // Waits for both the adapter and a built page, since the pager's pages are made after it
        // is attached.
        Waits.until(() -> pages.getAdapter() != null && Views.withText(pages, "About Us") != null);
        // The tile's text sits two levels inside its page's RecyclerView, so two getParent calls
        // reach the list.
        RecyclerView tiles = (RecyclerView) Views.withText(pages, "About Us").getParent().getParent();
        Views.rowWithText(tiles, "Inbox").performClick();
        Intent inbox = started(home);
        assertEquals(NotificationsActivity.class.getName(), inbox.getComponent().getClassName());
        assertEquals("Inbox", inbox.getStringExtra("com.aware3.module.title"));
    }

    @Test
    public void thePagedHomeTurnedShowsItsTilesAgain() throws Exception {
        loadAppConfigured(TestServer.resource("sample/configuration.json").replace("\\\"layout\\\": \\\"tile\\\"", "\\\"layout\\\": \\\"paged\\\""));
        ActivityController<HomeHorizontalActivity> controller = start(HomeHorizontalActivity.class, new Intent());
        // Waits for the first page before recreate(), so the rebuild starts from a home that has
        // shown its tiles.
        Waits.until(() -> Views.withText(controller.get().findViewById(R.id.myviewpager), "About Us") != null);

        HomeHorizontalActivity home = controller.recreate().get();
        ViewPager pages = home.findViewById(R.id.myviewpager);
        Waits.until(() -> Views.withText(pages, "About Us") != null);
        // The tiles are found again in the rebuilt pager, not the destroyed one.
        Views.rowWithText((RecyclerView) Views.withText(pages, "About Us").getParent().getParent(), "Inbox").performClick();
        assertEquals(NotificationsActivity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void aPushMessageIsShownOnOpeningHomeAndOpensItsModuleOrTheInbox() throws Exception {
        loadApp("sample/configuration.json");
        // Module 101 is About Us, as the tile test shows, so the dialog's button should open About
        // Us.
        Intent push = new Intent().putExtra("com.renbera.push_message_id", "n1")
                .putExtra("com.renbera.push_message_text", "Service starts at 10am").putExtra("moduleID", "101");
        HomeActivity home = start(HomeActivity.class, push).get();
        // Read at once, with no wait, so the dialog must be shown while the activity starts.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Service starts at 10am", shadowOf(dialog).getMessage().toString());
        // Showing the message adds its id to the read-message set in the app's notification
        // preferences.
        assertTrue(app().getSharedPreferences(Aware3Application.NOTIFICATION_SHARED_PREF, Context.MODE_PRIVATE)
                .getStringSet(Aware3Application.NOTIFICATION_READ_MESSAGES, null).contains("n1"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(AboutUs.class.getName(), started(home).getComponent().getClassName());

        // Without a moduleID extra, the same dialog offers the inbox instead.
        HomeActivity other = start(HomeActivity.class, new Intent().putExtra("com.renbera.push_message_id", "n2")
                .putExtra("com.renbera.push_message_text", "Welcome")).get();
        AlertDialog inbox = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("View Inbox", inbox.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        inbox.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(NotificationsActivity.class.getName(), started(other).getComponent().getClassName());
    }
}
