/*
 * Drives a listing-only app from launch to its home screen and checks what each tab and row shows
 * and what it opens. The @Before step routes the welcome page and the inbox, then open(String)
 * routes the organization, launches through Main and starts the home activity the launch leads to,
 * keeping it in the home field. page and row take a tab's fragment and a list's row view straight
 * from their adapters. Each test clicks a row and reads the Intent that started(home) returns for
 * it. The last test calls open again with its own organization, which replaces the home built in
 * setup.
 */
package com.renbera.modules.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.Main;
import com.renbera.general.R;
import com.renbera.general.StartTest;
import com.renbera.modules.appsearch.AppSearchActivity;
import com.renbera.modules.chat.ChatUnavailableFragment;
import com.renbera.modules.contentonly.ContentOnlyActivity;
import com.renbera.modules.notifications.NotificationsActivity;
import com.renbera.modules.profile.ProfileActivity;
import com.renbera.modules.urllist.UrlListActivity;
import com.renbera.modules.webview.WebviewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** A listing-only app's home: its info, its feature tabs and the More list. */
public class ListingTest extends AppTest {

    /**
     * Set by each open(String) call. A second call replaces it, so every helper acts on the latest
     * home.
     */
    private ListingHomeActivity home;

    @Before
    public void servers() throws Exception {
        // These two routes are set before open launches the app, so the Inbox and Welcome tabs
        // find their data on their first load.
        TestServer.route("GET", "/api/push/retrieve/765", TestServer.resource("sample/notifications.json"));
        TestServer.route("GET", "/welcome.json", "{\"result\": {\"items\": \"<p>Welcome home.</p>\"}}");
        open(TestServer.resource("listing/organization.json"));
    }

    /** The listing-only app started from Main, as the launcher does, with the given listing, and its home opened. */
    private void open(String organization) throws Exception {
        // Routed before the launch so the organization request is answered with this JSON. Calling
        // open again re-routes it with new JSON.
        TestServer.route("POST", "/api/v1/organization", organization);
        Main main = StartTest.launchListingOnlyApp();
        Intent next = started(main);
        // The launch's first Intent is used when it already names ListingHomeActivity. Otherwise
        // started(main) is asked once more, and that second Intent starts the home.
        home = start(ListingHomeActivity.class, next.getComponent().getClassName().equals(ListingHomeActivity.class.getName())
                ? next : started(main)).get(); // after onboarding, the first time
    }

    /** The page the pager shows for a tab. */
    private Fragment page(int position) {
        ViewPager pager = home.findViewById(R.id.listing_home_pager);
        // instantiateItem hands back the adapter's fragment for the position, so its view can be
        // searched without swiping to that tab.
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row, so rows are read without laying
        // out or scrolling the list.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void theHomeShowsTheListingItsFirstFeaturesAndMore() throws Exception {
        TabLayout tabs = home.findViewById(R.id.listing_home_tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // The tab order fixes the page indices used below: 0 info, 1 welcome, 2 inbox, 3 More.
        assertEquals(List.of("About", "Welcome", "Inbox", "MORE"), titles);

        ListView info = page(0).getView().findViewById(R.id.listing_table);
        // Row 1 holds the name. Row 0 holds the back button, which the next test clicks.
        assertEquals("New Life Church", ((TextView) row(info, 1).findViewById(R.id.listing_page_name)).getText().toString());
        WebView welcome = page(1).getView().findViewById(R.id.about_us_webview);
        // The welcome HTML comes from /welcome.json, so the test waits until the web view has been
        // handed data. The data must equal the route's items string.
        Waits.until(() -> shadowOf(welcome).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>Welcome home.</p>", shadowOf(welcome).getLastLoadDataWithBaseURL().data);
        RecyclerView inbox = page(2).getView().findViewById(R.id.notifications_table);
        // The inbox fills from the notifications route after the page is shown. The wait passes
        // once its adapter holds one item.
        Waits.until(() -> inbox.getAdapter() != null && inbox.getAdapter().getItemCount() == 1);
        ListView more = page(3).getView().findViewById(R.id.listing_more_feature_list);
        assertEquals("Links", ((TextView) row(more, 0).findViewById(R.id.listing_feature_name)).getText().toString());
        // Six features go to More, with Links at row 0. theMoreListOpensEachFeature maps each row
        // to the screen it opens.
        assertEquals(6, more.getAdapter().getCount());

        // Selecting the tab must move the pager, so the tab index and the page index stay in step.
        tabs.getTabAt(3).select();
        assertEquals(3, ((ViewPager) home.findViewById(R.id.listing_home_pager)).getCurrentItem());
    }

    @Test
    public void theInfoCallsEmailsMapsClaimsAndGoesBackToSearch() throws Exception {
        ListView info = page(0).getView().findViewById(R.id.listing_table);
        // Info rows by index are 2 phone, 3 email, 4 address and 5 description. Each action button
        // hands off to another app through an Intent.
        row(info, 2).findViewById(R.id.listing_action_item).performClick();
        Intent call = started(home);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:555-123-4567", call.getDataString());

        row(info, 3).findViewById(R.id.listing_action_item).performClick();
        assertEquals("office@example.org", started(home).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        row(info, 4).findViewById(R.id.listing_action_item).performClick();
        // The address goes into the maps query form-encoded: spaces become + and the comma becomes
        // %2C.
        assertEquals("https://www.google.com/maps/search/?api=1&query=12+Main+Street%2C+Springfield", started(home).getDataString());
        assertEquals("A church family in Springfield.",
                ((TextView) row(info, 5).findViewById(R.id.listing_page_description)).getText().toString());

        page(0).getView().findViewById(R.id.claim_listing_button).performClick();
        assertEquals("https://www.example.org/claim", started(home).getDataString());
        row(info, 0).findViewById(R.id.listing_back_button).performClick();
        Intent search = started(home);
        assertEquals(AppSearchActivity.class.getName(), search.getComponent().getClassName());
        // The clear-task bit is masked out of the flags because other flags may be set with it.
        assertTrue((search.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** The screen a tap on the More list's row opens. */
    private Intent open(ListView more, int position) throws InterruptedException {
        // The row index is also passed as the item id.
        more.performItemClick(row(more, position), position, position);
        return started(home);
    }

    @Test
    public void theMoreListOpensEachFeature() throws Exception {
        ListView more = page(3).getView().findViewById(R.id.listing_more_feature_list);
        // Rows 0, 1, 3, 4 and 5 each start an activity, and their Intents are read through
        // started(home) one after another.
        Intent links = open(more, 0);
        assertEquals(UrlListActivity.class.getName(), links.getComponent().getClassName());
        assertEquals("Links", links.getStringExtra("com.aware3.module.title"));
        assertEquals(ProfileActivity.class.getName(), open(more, 1).getComponent().getClassName());
        Intent website = open(more, 3);
        assertEquals(WebviewActivity.class.getName(), website.getComponent().getClassName());
        assertEquals("https://www.example.org/", website.getStringExtra("com.renbera.webview.uri"));
        Intent beliefs = open(more, 4);
        assertEquals(ContentOnlyActivity.class.getName(), beliefs.getComponent().getClassName());
        // Only the config URL's ending is checked, so the test server's host and port do not
        // matter.
        assertTrue(beliefs.getStringExtra("com.aware3.contentonly.configurl").endsWith("/beliefs.json"));
        assertEquals(NotificationsActivity.class.getName(), open(more, 5).getComponent().getClassName());

        // chat needs a verified profile: without one the user is sent to make one
        more.performItemClick(row(more, 2), 2, 2);
        // Chat opens a dialog rather than an activity, so it is checked last, after the other
        // rows' Intents have been read.
        AlertDialog noProfile = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.chat_no_profile_text), shadowOf(noProfile).getMessage().toString());
        // Confirming the dialog leads to the profile screen.
        noProfile.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(ProfileActivity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void aClaimedListingWithFewFeaturesHasNoClaimButtonAndNoMoreTab() throws Exception {
        // Replaces the home from setup with a claimed listing whose only features are inbox and
        // chat.
        open("{\"organization\": {\"name\": \"Grace Chapel\", \"listing_claimed\": true,"
                + " \"listing_claim_url\": \"https://www.example.org/claim\", \"features\": [{\"type\": \"inbox\", \"title\": \"Inbox\"},"
                + " {\"type\": \"chat\", \"title\": \"Chat\", \"chat_tag_id\": \"10\"}]}}");
        TabLayout tabs = home.findViewById(R.id.listing_home_tab_layout);
        // Both features get tabs beside the info tab and there is no MORE tab, which makes three
        // tabs in all.
        assertEquals(3, tabs.getTabCount());
        // The info tab is titled Home here, not About as in the first test.
        assertEquals("Home", tabs.getTabAt(0).getText().toString());
        // listing_claimed is true, so the claim container is hidden.
        assertEquals(View.GONE, page(0).getView().findViewById(R.id.claim_listing_button_container).getVisibility());
        ListView info = page(0).getView().findViewById(R.id.listing_table);
        assertEquals(1, info.getAdapter().getCount()); // its name: no picture, contact or description rows
        assertTrue(page(2) instanceof ChatUnavailableFragment); // the listing's chat tab (ListingHomeActivity: chatEnabled = false)
    }
}
