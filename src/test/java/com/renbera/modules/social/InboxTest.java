/*
 * Tests the notification inbox against a stubbed retrieve endpoint: listing, opening a message's
 * linked module, marking read, swipe and bulk deletion, pull-to-refresh and a failing server.
 * openInbox starts the screen, waits for the expected count with loading finished, and lays the
 * list out at 480 by 2000 so its rows exist as children. After each change the tests lay the list
 * out again so that text and unread read the adapter's current rows; Finger supplies the swipe and
 * pull gestures.
 */
package com.renbera.modules.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.TestServer;
import com.renbera.Views;
import com.renbera.Waits;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.R;
import com.renbera.general.api.model.EndUser;
import com.renbera.modules.aboutus.AboutUs;
import com.renbera.modules.notifications.NotificationsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.mockwebserver.MockResponse;

public class InboxTest extends SocialTest {

    private NotificationsActivity inbox;
    private RecyclerView list;

    private void openInbox(int messages) throws Exception {
        inbox = start(NotificationsActivity.class, tile("102")).get();
        list = inbox.findViewById(R.id.notifications_table);
        // Both conditions matter: with zero messages the count already matches before loading has
        // finished and its dialog is closed.
        Waits.until(() -> list.getAdapter().getItemCount() == messages && !ShadowAlertDialog.getLatestDialog().isShowing());
        // The width is exactly 480, a height spec of 0 means unspecified, and the layout then
        // gives 2000 pixels, enough here for every row to get a child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 480, 2000);
    }

    private String text(int row, int view) {
        return Views.text(list.getChildAt(row), view);
    }

    private boolean unread(int row) {
        return list.getChildAt(row).findViewById(R.id.notification_item_unread).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listsTheUsersMessagesAndOpensTheModuleOneLinksTo() throws Exception {
        EndUser user = new EndUser();
        user.setEndUserId("42");
        // With a profile set, the request path gains the user's id, 42, unlike the other tests'
        // /api/push/retrieve/765.
        app().setProfile(user);
        TestServer.route("GET", "/api/push/retrieve/765/42", TestServer.resource("social/inbox.json"));
        openInbox(2);

        assertEquals("Inbox", ((TextView) inbox.findViewById(R.id.feature_title)).getText().toString());
        assertEquals("Thank you for serving!", text(1, R.id.notification_item_text));
        // Only the first message links to a module, so only its row shows the arrow.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.notification_arrow).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.notification_arrow).getVisibility());

        list.getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Service starts at 10am this Sunday.", shadowOf(dialog).getMessage().toString());
        // Confirming the dialog opens the linked AboutUs screen and marks just that message as
        // read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(AboutUs.class.getName(), started(inbox).getComponent().getClassName());
        list.layout(0, 0, 480, 2000);
        assertFalse(unread(0));
        assertEquals(true, unread(1));
    }

    @Test
    public void marksAllReadDeletesBySwipeAndDeletesAll() throws Exception {
        TestServer.route("GET", "/api/push/retrieve/765", TestServer.resource("social/inbox.json"));
        ConfigurationManager.getInstance().setHasUnreadNotifications(true);
        openInbox(2);
        inbox.findViewById(R.id.notifications_read_all).performClick();
        Waits.until(() -> true);
        list.layout(0, 0, 480, 2000);
        // Marking all read clears each row's unread dot and also the app-wide unread flag set
        // before opening.
        assertFalse(unread(0) || unread(1) || ConfigurationManager.getInstance().hasUnreadNotifications());

        // A drag 400 pixels to the right from (40, 10), sent as ten moves, swipes away the first
        // row.
        Finger.drag(list, 40, 10, 400, 0);
        Waits.until(() -> list.getAdapter().getItemCount() == 1);
        list.layout(0, 0, 480, 2000);
        assertEquals("Thank you for serving!", text(0, R.id.notification_item_text));

        inbox.findViewById(R.id.notifications_delete_all).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> true);
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.empty_inbox_view).getVisibility());

        // The route still serves both messages, so an empty list here shows the deletions were
        // kept on the device.
        openInbox(0); // deleted messages stay deleted
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.empty_inbox_view).getVisibility());
    }

    @Test
    public void pullingRefreshesTheInboxAndAFailedRefreshKeepsIt() throws Exception {
        TestServer.route("GET", "/api/push/retrieve/765", "{\"items\": [{\"id\": \"n2\", \"message\": \"Thank you!\"}]}");
        openInbox(1);
        SwipeRefreshLayout refresher = inbox.findViewById(R.id.notification_refresh);
        // Replacing the route makes the next refresh fail with status 500 while the list still
        // holds the one message loaded before.
        TestServer.route("GET", "/api/push/retrieve/765", new MockResponse().setResponseCode(500));
        Finger.pull(refresher);
        Waits.until(() -> !refresher.isRefreshing());
        // A failed refresh stops the spinner and leaves the earlier message in place.
        assertEquals(1, list.getAdapter().getItemCount());

        TestServer.route("GET", "/api/push/retrieve/765", TestServer.resource("social/inbox.json"));
        Finger.pull(refresher);
        // With the two-message document served again, a second pull replaces the list.
        Waits.until(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void anUnreachableInboxShowsNoMessages() throws Exception {
        TestServer.route("GET", "/api/push/retrieve/765", new MockResponse().setResponseCode(500));
        openInbox(0);
        // When loading fails the empty view is shown and the list container is hidden.
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.empty_inbox_view).getVisibility());
        assertEquals(View.GONE, inbox.findViewById(R.id.notifications_view).getVisibility());
    }
}
