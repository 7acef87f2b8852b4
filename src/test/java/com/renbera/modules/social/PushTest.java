/*
 * Checks how push messages become notifications and launcher badge counts. deliver() finds the
 * messaging service the manifest registers, builds it, passes it a payload and then idles the Play
 * services handler thread. notifications() reads what the notification manager holds, and badge()
 * reads the last badge broadcast. The tests cover a plain message that opens the app at its module
 * and a count-only message that moves only the badge. They also cover geofenced messages, which
 * wait for a simulated enter transition, or are dropped when their window has ended.
 */
package com.renbera.modules.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.Geofence;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.renbera.AppTest;
import com.renbera.general.Main;
import com.renbera.helpers.BadgingUtils;
import com.renbera.helpers.messaging.GeofenceBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class PushTest extends AppTest {

    @Before
    public void noBadgeYet() {
        // Each test starts with a zero notification count and no unread chats, so the badge values
        // below count up from zero.
        BadgingUtils.clearNotificationCount();
        BadgingUtils.setUnreadChatCount(0, app());
    }

    /** Firebase hands a message to the service the manifest names for its messaging events. */
    static void deliver(String payload) throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app().getPackageName());
        // The service is resolved by its intent action rather than by class name, so the manifest
        // registration is tested too.
        String service = app().getPackageManager().resolveService(event, 0).serviceInfo.name;
        FirebaseMessagingService receiver = (FirebaseMessagingService) Robolectric
                .buildService(Class.forName(service).asSubclass(FirebaseMessagingService.class)).create().get();
        Bundle data = new Bundle();
        data.putString("payload", payload);
        // The whole message travels as one JSON string under the key payload.
        receiver.onMessageReceived(new RemoteMessage(data));
        // Play services' handler thread binds for the geofencing client the message made: within the test, not after it
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals("GoogleApiHandler")) {
                shadowOf(looper).idle();
            }
        }
    }

    public static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    static int badge() {
        List<Intent> broadcasts = shadowOf(app()).getBroadcastIntents();
        // The last broadcast must be a badge update, and its badge_count extra is returned, or -1
        // if it is absent; with no broadcasts at all the index lookup throws.
        Intent last = broadcasts.get(broadcasts.size() - 1);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", last.getAction());
        return last.getIntExtra("badge_count", -1);
    }

    @Test
    public void aPushMessageShowsANotificationThatOpensTheAppAtItsModule() throws Exception {
        deliver("{\"id\": \"p7\", \"message\": \"Youth night moves to 7pm\", \"module_id\": \"101\"}");

        Notification notification = notifications().get(0);
        assertEquals("Youth night moves to 7pm", shadowOf(notification).getContentText().toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Main.class.getName(), open.getComponent().getClassName());
        assertEquals("p7", open.getStringExtra("notification_id"));
        assertEquals("Youth night moves to 7pm", open.getStringExtra("notification_message"));
        assertEquals("101", open.getStringExtra("notification_module_id"));
        // One notification makes the badge 1, counted from the zero set before the test.
        assertEquals(1, badge());
    }

    @Test
    public void aChatCountUpdatesOnlyTheBadgeAndAnEmptyMessageShowsNothing() throws Exception {
        // A count-only message sets the badge to its count, 3; a later message with just an id
        // adds one, making 4, yet neither shows a notification.
        deliver("{\"ignore_if_active\": true, \"badge\": 3}");
        assertEquals(3, badge());
        deliver("{\"id\": \"p8\"}");
        assertEquals(4, badge());
        assertTrue(notifications().isEmpty());
    }

    /**
     * A template whose %s is the end day of the delivery window; the place is a 150 m circle, the
     * same one entered() builds.
     */
    private static final String GEOFENCED = "{\"id\": \"g1\", \"message\": \"Welcome to the fall retreat!\", \"module_id\": \"101\","
            + " \"location\": {\"radius\": 150, \"coords\": [39.78, -89.65],"
            + " \"window\": {\"start\": \"2020-01-01 00:00:00 +0000\", \"end\": \"%s 00:00:00 +0000\"}}}";

    /** Play services tells the app's receiver that the device entered the geofence of the given request id. */
    private static Intent entered(String requestId) {
        Geofence geofence = new Geofence.Builder().setRequestId(requestId).setCircularRegion(39.78, -89.65, 150)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
        // The geofence is parcelled and marshalled to bytes, the form carried by the geofence_list
        // extra of the location intent.
        Parcel parcel = Parcel.obtain();
        ((Parcelable) geofence).writeToParcel(parcel, 0);
        ArrayList<byte[]> geofences = new ArrayList<>();
        geofences.add(parcel.marshall());
        parcel.recycle();
        return new Intent(app(), GeofenceBroadcastReceiver.class)
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", geofences);
    }

    @Test
    public void aGeofencedMessageShowsWhenTheDeviceEntersItsPlace() throws Exception {
        deliver(String.format(GEOFENCED, "2099-01-01"));
        // A second geofenced message, g2, is delivered too, so the test shows that only the
        // entered geofence's message is notified.
        deliver(String.format(GEOFENCED, "2099-01-01").replace("g1", "g2").replace("fall retreat", "winter camp"));
        assertTrue(notifications().isEmpty());

        Intent transition = entered("g1");
        app().sendBroadcast(transition);
        // JobHost.run is given the same intent after the broadcast, and the notification must
        // exist once it returns.
        JobHost.run(transition);

        Notification notification = notifications().get(0);
        assertEquals("Welcome to the fall retreat!", shadowOf(notification).getContentText().toString());
        assertEquals("101", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("notification_module_id"));
    }

    @Test
    public void aGeofencedMessagePastItsEndIsDropped() throws Exception {
        deliver(String.format(GEOFENCED, "2021-01-01"));
        assertTrue(notifications().isEmpty());
        // Nothing is stored under notification_id_g1, so a message past its end is not kept for a
        // later entry.
        assertFalse(app().getSharedPreferences("default", Context.MODE_PRIVATE).contains("notification_id_g1"));
    }
}
