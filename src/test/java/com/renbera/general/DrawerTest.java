/*
 * Checks the navigation drawer of the home screen built from the sample configuration by clicking
 * its rows and header buttons and reading which activity each click starts from Robolectric's
 * record of started activities. Each test loads the configuration before starting the home screen,
 * then opens the drawer through openDrawer before touching any row. Module rows are clicked
 * through the list's item click with their position, and a child row appears only once its group
 * is expanded.
 */
package com.renbera.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.renbera.AppTest;
import com.renbera.Views;
import com.renbera.Waits;
import com.renbera.general.home.HomeActivity;
import com.renbera.modules.contentonly.ContentOnlyActivity;
import com.renbera.modules.notifications.NotificationsActivity;
import com.renbera.modules.profile.ProfileActivity;
import com.renbera.modules.urllist.UrlListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The navigation drawer: its header's buttons, the module tree with children. */
public class DrawerTest extends AppTest {

    /**
     * Opens the drawer with the header's menu button and waits until it is open at the end edge
     * and its "Ministries" row is shown, so the list's rows exist before a test looks for them.
     */
    private static ExpandableListView openDrawer(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.navigation_button).performClick();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        ExpandableListView list = home.findViewById(R.id.right_drawer);
        // each turn draws a frame of the drawer's slide (Robolectric draws nothing by itself)
        Waits.until(() -> { drawer.computeScroll(); return drawer.isDrawerOpen(Gravity.END) && Views.withText(list, "Ministries") != null; });
        return list;
    }

    /**
     * Clicks a view and returns the next intent the home screen started; started waits for one and
     * takes it off the record, so each call sees a new one.
     */
    private static Intent click(HomeActivity home, View row) throws InterruptedException {
        row.performClick();
        return started(home);
    }

    @Test
    public void theDrawerOpensModulesAndTheirChildren() throws Exception {
        loadApp("sample/configuration.json");
        HomeActivity home = start(HomeActivity.class, new Intent()).get();
        ExpandableListView list = openDrawer(home);
        assertNotNull(Views.withText(list, "Add profile"));

        View connect = Views.rowWithText(list, "Connect");
        // The row is clicked with its position, as the list hands clicks on to its group
        // listeners, not through the row's own click.
        list.performItemClick(connect, list.getPositionForView(connect), 0);
        Intent urls = started(home);
        assertEquals(UrlListActivity.class.getName(), urls.getComponent().getClassName());
        // Opening a module from the drawer also records its id as the application's active module.
        assertEquals("103", app().getActiveModuleId());

        // Group 4's children, among them "Youth", exist as rows only after it is expanded, hence
        // the wait before looking for the row.
        list.expandGroup(4);
        Waits.until(() -> Views.withText(list, "Youth") != null);
        View youth = Views.rowWithText(list, "Youth");
        list.performItemClick(youth, list.getPositionForView(youth), 0);
        assertEquals(ContentOnlyActivity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void theDrawerHeaderOpensInboxProfileAndAsksForAProfileForInterests() throws Exception {
        loadApp("sample/configuration.json");
        HomeActivity home = start(HomeActivity.class, new Intent()).get();
        ExpandableListView list = openDrawer(home);
        // The header's inbox button opens the notifications screen and the profile name opens the
        // profile screen.
        assertEquals(NotificationsActivity.class.getName(), click(home, list.findViewById(R.id.menu_inbox_button)).getComponent().getClassName());
        assertEquals(ProfileActivity.class.getName(), click(home, list.findViewById(R.id.menu_profile_name)).getComponent().getClassName());

        // The push button shows a dialog asking for a profile right away, so the latest dialog is
        // read without waiting; its positive button opens the profile screen.
        list.findViewById(R.id.menu_push_button).performClick();
        AlertDialog needProfile = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(needProfile.isShowing());
        needProfile.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(ProfileActivity.class.getName(), started(home).getComponent().getClassName());
    }
}
