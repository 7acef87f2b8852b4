/*
 * Exercises the groups module against scripted endpoints: listing all groups and the user's own,
 * searching, joining, requesting a private group, leaving, saving on the device, contacting a
 * leader, recreation and a load failure. Every test signs in with a fixed token and end-user id
 * and routes the groups and status endpoints before open() starts the activity from tile 201 and
 * waits for them. Helpers walk the fragment tree to find a page's view, collect the texts a view
 * shows, find the list row that holds a text and click inside it. Requests the server recorded are
 * looked up too, and they accumulate across calls.
 */
package com.renbera.modules.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.AppTest;
import com.renbera.TestServer;
import com.renbera.Waits;
import com.renbera.general.R;
import com.renbera.general.api.model.EndUser;
import com.renbera.modules.groups.fragment.AllGroupsFragment;
import com.renbera.modules.groups.fragment.GroupDetailFragment;
import com.renbera.modules.groups.fragment.GroupSearchResultsFragment;
import com.renbera.modules.groups.fragment.JoinedGroupDetailFragment;
import com.renbera.modules.groups.fragment.MyGroupsFragment;
import com.renbera.modules.groups.viewmodel.GroupsViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A tall screen, so the rows the tests assert on are laid out; a RecyclerView only creates rows
 * that fit.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class GroupsTest extends AppTest {

    private ActivityController<GroupsActivity> controller;
    private GroupsActivity screen;

    @Before
    public void signedIn() throws Exception {
        loadApp("groups/configuration.json");
        // This token is the one the tests expect in the X-A3-Web-Product-Token header of the
        // requests they check.
        app().getCurrentApp().setAuthToken("tok765");
        EndUser profile = new EndUser();
        // This end-user id shows up in join bodies, in the private-request key g3-eu7 and in the
        // leave path.
        profile.setEndUserId("eu7");
        app().setProfile(profile);
        // Routes are set before any activity starts; a test that needs another status reply
        // replaces it before calling open().
        TestServer.route("GET", "/api/v2/groups", TestServer.resource("groups/groups.json"));
        TestServer.route("GET", "/api/v2/groups/status", TestServer.resource("groups/status.json"));
    }

    /** Opens the groups module as its tile does, and waits for its list of all groups and the user's group status. */
    private void open() throws Exception {
        Intent intent = tile("201");
        controller = start(GroupsActivity.class, intent);
        screen = controller.get();
        Waits.until(() -> shown(page(AllGroupsFragment.class)).contains("Prayer Team"));
        // The view model is read from a private field by name, so renaming groupsViewModel in the
        // activity breaks this helper.
        GroupsViewModel groups = ReflectionHelpers.getField(screen, "groupsViewModel");
        // After the list shows a group, this also waits for the view model's groups manager to
        // hold a value before a test acts.
        Waits.until(() -> groups.getGroupsManager().getValue() != null);
    }

    private View page(Class<? extends Fragment> type) {
        return page(screen.getSupportFragmentManager(), type);
    }

    /** The view of the fragment of the given type, looked up in the given manager and its fragments' own (the tab pages). */
    private static View page(FragmentManager manager, Class<? extends Fragment> type) {
        // Searches depth first. A fragment of the wanted type answers with its view, which is null
        // before the view is created. Any other fragment has its child manager searched, which
        // reaches pages nested in tabs. The first non-null view wins, and null means no such page
        // is attached.
        for (Fragment fragment : manager.getFragments()) {
            View view = type.isInstance(fragment) ? fragment.getView() : page(fragment.getChildFragmentManager(), type);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Collects the non-empty texts of text views in depth-first order; a view not shown is skipped
     * with all its children, and null gives an empty list. Tests compare these lists in order, so
     * layout order matters: an all-groups row yields title, schedule, Save, description, More
     * Info, status and Contact Leader.
     */
    static List<String> shown(View view) {
        List<String> texts = new ArrayList<>();
        if (view != null && view.isShown()) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(shown(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /** The row of a list on the given page that shows the given text. */
    private View row(Class<? extends Fragment> page, String text) {
        List<View> found = new ArrayList<>();
        // The double cast lets a List<View> pass where the framework wants an ArrayList<View>;
        // found is an ArrayList, so the cast holds.
        page(page).findViewsWithText((ArrayList<View>) (List<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first view with the text is taken; get(0) throws if the page shows no such text.
        View view = found.get(0);
        // Climbs until the parent is a RecyclerView, which gives the row itself, so findViewById
        // can reach that row's buttons.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private void click(Class<? extends Fragment> page, String rowText, int viewId) {
        row(page, rowText).findViewById(viewId).performClick();
        // Idling the main looper runs the work the click posted before the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Requests drawn from the server are accumulated here, so a lookup still finds one that an
     * earlier lookup drew.
     */
    private final List<RecordedRequest> sent = new ArrayList<>();

    private RecordedRequest request(String method, String path) throws InterruptedException {
        sent.addAll(TestServer.requests());
        for (RecordedRequest request : sent) {
            // Matches on method and path prefix and returns the oldest match. For example, GET
            // /api/v2/groups? matches the list call with include=leader,members but not
            // /api/v2/groups/status.
            if (request.getMethod().equals(method) && request.getPath().startsWith(path)) {
                return request;
            }
        }
        throw new AssertionError("no " + method + " " + path);
    }

    @Test
    public void listsAllGroupsAndMine() throws Exception {
        open();
        // The first 15 texts cover two full rows and the start of the third; Young Adults shows
        // Joined and Men's Breakfast shows Join.
        assertEquals(Arrays.asList("Young Adults", "Tuesdays at 7", "Save", "Friends in their twenties.", "More Info",
                "Joined", "Contact Leader", "Men's Breakfast", "Saturdays at 8", "Save", "Eggs and fellowship.",
                "More Info", "Join", "Contact Leader", "Prayer Team"), shown(page(AllGroupsFragment.class)).subList(0, 15));
        // joined: a member of Young Adults; requested: the private Prayer Team, as the groups status says
        Waits.until(() -> shown(page(MyGroupsFragment.class)).contains("Requested"));
        assertEquals(Arrays.asList("Joined", "Young Adults", "Tuesdays at 7", "View", "Prayer Team", "By invitation",
                "Requested", "Saved"), shown(page(MyGroupsFragment.class)));
        RecordedRequest groups = request("GET", "/api/v2/groups?");
        assertEquals("/api/v2/groups?include=leader,members", groups.getPath());
        assertEquals("tok765", groups.getHeader("X-A3-Web-Product-Token"));
        assertEquals("tok765", request("GET", "/api/v2/groups/status?include=requests,invites")
                .getHeader("X-A3-Web-Product-Token"));
    }

    @Test
    public void searchesGroupsFromTheHeaderAndOpensOne() throws Exception {
        open();
        TestServer.route("GET", "/api/v2/groups", TestServer.resource("groups/search.json"));
        // Drains what open() sent, so the lookup below finds the search request rather than the
        // first list call.
        TestServer.requests();
        EditText search = screen.findViewById(R.id.search_bar);
        search.requestFocus();
        search.setText("b"); // one letter is not searched for
        // Waiting until the view model holds the one-letter query makes the second letter a
        // separate change, so the request for two letters can be checked.
        Waits.until(() -> "b".equals(screen.getViewModel().searchQueryText.getValue()));
        search.setText("br");
        // private groups first
        Waits.until(() -> shown(page(GroupSearchResultsFragment.class)).contains("Men's Breakfast"));
        // Only the matching groups are shown, with the private Prayer Team ahead of Men's
        // Breakfast.
        assertEquals(Arrays.asList("Prayer Team", "By invitation", "Men's Breakfast", "Saturdays at 8"),
                shown(page(GroupSearchResultsFragment.class)));
        okhttp3.HttpUrl url = request("GET", "/api/v2/groups?").getRequestUrl();
        assertEquals(Arrays.asList("leader,members", "br", "br", "br"), Arrays.asList(url.queryParameter("include"),
                url.queryParameter("filter[title]"), url.queryParameter("filter[name]"),
                url.queryParameter("filter[snippet]")));
        // Exactly four parameters: include, plus the same query in the title, name and snippet
        // filters.
        assertEquals(4, url.querySize());
        row(GroupSearchResultsFragment.class, "Prayer Team").performClick();
        Waits.until(() -> page(GroupDetailFragment.class) != null && page(GroupDetailFragment.class).isShown());
        assertTrue(shown(page(GroupDetailFragment.class)).containsAll(Arrays.asList("Prayer Team", "By invitation",
                "Leader: Bob Fox", "We pray for requests.")));
    }

    @Test
    public void joinsAGroupFromItsDetail() throws Exception {
        open();
        TestServer.route("POST", "/api/v2/groups/g2/requests", TestServer.resource("groups/requested.json"));
        // Opens Men's Breakfast through its More Info area; joining from there posts to the
        // requests route of g2.
        click(AllGroupsFragment.class, "Men's Breakfast", R.id.more_info_layout);
        page(GroupDetailFragment.class).findViewById(R.id.join_button).performClick();
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("You have joined this group.", message(ShadowDialog.getLatestDialog()));
        RecordedRequest join = request("POST", "/api/v2/groups/g2/requests");
        assertEquals("tok765", join.getHeader("X-A3-Web-Product-Token"));
        String body = join.getBody().readUtf8();
        // The join body is checked for the request type and the profile's end-user id.
        assertTrue(body, body.contains("\"type\":\"group-requests\"") && body.contains("\"end_user_id\":\"eu7\""));
        // Goes back from the detail to the tabs and selects the first tab, where the newly joined
        // group must now be listed.
        screen.onBackPressed();
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabs)).getTabAt(0).select();
        Waits.until(() -> shown(page(MyGroupsFragment.class)).contains("Men's Breakfast"));
    }

    @Test
    public void requestsToJoinAPrivateGroupAndRemembersIt() throws Exception {
        // A status with no requests or invites, so Prayer Team starts with a Join button rather
        // than Requested.
        TestServer.route("GET", "/api/v2/groups/status", "{\"data\": {\"type\": \"groups-status\", \"id\": \"eu7\","
                + " \"relationships\": {\"requests\": {\"data\": []}, \"invites\": {\"data\": []}}}}");
        open();
        TestServer.route("POST", "/api/v2/groups/g3/requests", TestServer.resource("groups/requested.json"));
        click(AllGroupsFragment.class, "Prayer Team", R.id.join_button);
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Your request to join this group has been sent to the group leader.",
                message(ShadowDialog.getLatestDialog()));
        request("POST", "/api/v2/groups/g3/requests");
        // The pending request is remembered in shared preferences under the group id and end-user
        // id joined by a dash, g3-eu7.
        assertTrue(app().getSharedPreferences("PRIVATE_GROUP_REQUESTS", Context.MODE_PRIVATE)
                .getBoolean("g3-eu7", false));
        assertTrue(shown(row(AllGroupsFragment.class, "Prayer Team")).contains("Requested"));
    }

    @Test
    public void leavesAJoinedGroup() throws Exception {
        // Routed before open() so the leave call gets a 204 reply.
        TestServer.route("DELETE", "/api/v2/groups/g1/members/eu7", new MockResponse().setResponseCode(204));
        open();
        click(AllGroupsFragment.class, "Young Adults", R.id.more_info_layout);
        View detail = page(JoinedGroupDetailFragment.class);
        assertTrue(shown(detail).containsAll(Arrays.asList("Young Adults", "Leader: Ann Lee", "Bring a Bible.")));
        detail.findViewById(R.id.action_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The action button opens a popup in its own window, so every window's views are searched
        // for the Leave Group item and the ListView that holds it.
        ListView menu = null;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            List<View> items = new ArrayList<>();
            window.findViewsWithText((ArrayList<View>) (List<?>) items, "Leave Group", View.FIND_VIEWS_WITH_TEXT);
            if (!items.isEmpty()) {
                View item = items.get(0);
                while (!(item instanceof ListView)) {
                    item = (View) item.getParent();
                }
                menu = (ListView) item;
            }
        }
        // The first item of that menu is clicked, which brings up a confirm dialog; its positive
        // button sends the DELETE.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Young Adults must drop out of my groups while the requested Prayer Team stays.
        Waits.until(() -> !shown(page(MyGroupsFragment.class)).contains("Young Adults")
                && shown(page(MyGroupsFragment.class)).contains("Prayer Team"));
        assertEquals("tok765", request("DELETE", "/api/v2/groups/g1/members/eu7").getHeader("X-A3-Web-Product-Token"));
    }

    @Test
    public void savesAGroupOnTheDeviceAndRemovesIt() throws Exception {
        open();
        click(AllGroupsFragment.class, "Men's Breakfast", R.id.save_group);
        screen.finish();
        open(); // saved groups are kept on the device
        List<String> mine = shown(page(MyGroupsFragment.class));
        // Checks the two texts from the Saved heading on, so Men's Breakfast must come first in
        // the saved section after reopening.
        assertEquals(Arrays.asList("Saved", "Men's Breakfast"), mine.subList(mine.indexOf("Saved"), mine.indexOf("Saved") + 2));
        click(MyGroupsFragment.class, "Men's Breakfast", R.id.remove_button);
        // The list is checked with no wait, because click() has already idled the main looper.
        assertFalse(shown(page(MyGroupsFragment.class)).contains("Men's Breakfast"));
    }

    @Test
    public void contactsAGroupLeaderOrSaysThereIsNone() throws Exception {
        open();
        click(AllGroupsFragment.class, "Young Adults", R.id.contact_leader_button);
        Dialog choices = ShadowDialog.getLatestDialog();
        ListView options = ((androidx.appcompat.app.AlertDialog) choices).getListView();
        // Young Adults' leader offers three choices, the first a call; picking it starts a dial
        // intent with a tel: URI of that number.
        assertEquals("Call 5550001111", options.getAdapter().getItem(0));
        assertEquals(3, options.getAdapter().getCount());
        options.performItemClick(options.getChildAt(0), 0, 0);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550001111", dial.getDataString());

        click(AllGroupsFragment.class, "Prayer Team", R.id.contact_leader_button); // an email only
        options = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, options.getAdapter().getCount());
        options.performItemClick(options.getChildAt(0), 0, 0);
        // The email choice starts a wrapping intent, so the mail intent is read from its
        // EXTRA_INTENT extra.
        Intent email = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("bob@example.org", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        click(AllGroupsFragment.class, "Men's Breakfast", R.id.contact_leader_button);
        // A group with no leader gets a message dialog instead of a list of choices.
        assertEquals("This group has no leader assigned yet. Please contact your administrator.",
                message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void theContactDialogOpenAsTheDeviceTurnsClosesAndTheGroupsShowAgain() throws Exception {
        open();
        click(AllGroupsFragment.class, "Young Adults", R.id.contact_leader_button);
        Dialog choices = ShadowDialog.getLatestDialog();

        // After recreation the old dialog is closed, and the latest dialog is still that one, so
        // no new dialog replaced it.
        screen = controller.recreate().get();

        Waits.until(() -> shown(page(AllGroupsFragment.class)).contains("Prayer Team"));
        assertFalse(choices.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == choices);
    }

    @Test
    public void tellsTheUserWhenGroupsCannotBeLoaded() throws Exception {
        // Replaces the list route with a 500 and starts the activity directly, because open()
        // would wait for groups that never arrive.
        TestServer.route("GET", "/api/v2/groups", new MockResponse().setResponseCode(500));
        screen = start(GroupsActivity.class,
                tile("201")).get();
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Something went wrong. Please try again later.", shadowOf(error).getMessage().toString());
    }
}
