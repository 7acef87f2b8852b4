package com.renbera.helpers.messaging;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.renbera.general.LogUtils;
import com.renbera.helpers.BadgingUtils;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Handles an incoming message. Updates the badge count and decides
 * whether to display the message.
 *
 * Geotargeted messages get a geofence, so they are shown when the device
 * enters the area.
 */
public class MessageHandler {
    private final String TAG = MessageHandler.class.getSimpleName();

    private PendingIntent geofencePendingIntent;
    private Message message;
    private Context context;
    private GeofencingClient geofencingClient;
    private List<Geofence> geofenceList = new ArrayList<>();

    public MessageHandler() {}

    MessageHandler(Context context) {
        this.context = context;
        this.message = new Message();
        this.geofencingClient = LocationServices.getGeofencingClient(context);
    }

    public MessageHandler process(RemoteMessage remoteMessage) {
        this.message.parse(remoteMessage.getData());
        return this;
    }

    public void execute() {
        geofenceList.clear();

        if (!message.isIgnoredIfActive()) {
            BadgingUtils.incrementNotificationCount();

            Integer totalCount = BadgingUtils.getBadgeTotalCount(context);
            BadgingUtils.setBadge(context, totalCount);
        } else if (message.getUnreadChatMessages() > 0) {
            BadgingUtils.setUnreadChatCount(message.getUnreadChatMessages(), context);

            Integer totalCount = BadgingUtils.getBadgeTotalCount(message.getUnreadChatMessages());
            BadgingUtils.setBadge(context, totalCount);
        }

        LogUtils.logPushNotification(message, TAG, "MessageHandler -> Execute");

        if (message.getId() == null || message.getMessage() == null) return;

        if (message.isGeoTargeted()) {
            handleGeotargetedMessage(message);
        } else {
            handleStandardMessage(message);
        }
    }

    /**
     * Handle a incoming geofence type message.
     * This creates a new geofence for the current message.
     */
    private void handleGeotargetedMessage(Message message) {
        DateTime now = DateTime.now();

        // If end date has passed, ignore
        if (message.getEnd().getMillis() < now.getMillis()) return;

        geofenceList.add(new Geofence.Builder()
                // Set the request ID of the geofence. This is a string to identify this
                // geofence.
                .setRequestId(message.getId())

                // Set the circular region of this geofence.
                .setCircularRegion(
                        message.getLat(),
                        message.getLng(),
                        (float)message.getRadius()
                )

                // Set the expiration duration of the geofence. This geofence gets automatically
                // removed after this period of time.

                .setExpirationDuration(message.getEnd().getMillis() - now.getMillis())

                // Set the transition types of interest. Alerts are only generated for these
                // transitions; only entry is tracked.
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)

                // Create the geofence.
                .build());

        createGeofenceForMessage();
    }

    /**
     * Handles a incoming regular message.
     * Displays the message unless the app is in the foreground and the
     * message is to be ignored while the app is active.
     */
    private void handleStandardMessage(Message message) {
        if (isAppInForeground() && !message.isIgnoredIfActive()) {
            displayMessage(message);
        } else if (!isAppInForeground()) {
            displayMessage(message);
        }
    }

    /**
     * Displays a incoming (geo)message with a push notification.
     */
    private void displayMessage(Message message) {
        if (message.getModuleId() != null) {
            new Notification(context, message.getMessage(), message.getId(), message.getModuleId());
        } else {
            new Notification(context, message.getMessage(), message.getId());
        }
    }

    private boolean isAppInForeground() {
        Lifecycle.State currentState = ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
        return currentState.isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * Creates a new geofence for the current message.
     */
    private void createGeofenceForMessage() {
        if (message != null && message.isGeoTargeted()) {
            geofenceList.add(new Geofence.Builder()
                    // Set the request ID of the geofence. This is a string to identify this
                    // geofence.
                    .setRequestId(message.getId())

                    // Set the circular region of this geofence.
                    .setCircularRegion(
                            message.getLat(),
                            message.getLng(),
                            (float) message.getRadius()
                    )

                    // Set the expiration duration of the geofence. This geofence gets automatically
                    // removed after this period of time.
                    .setExpirationDuration(message.getEnd().getMillis() - DateTime.now().getMillis())

                    // Set the transition types of interest. Alerts are only generated for these
                    // transitions; only entry is tracked.
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)

                    // Create the geofence.
                    .build());

            if (ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                geofencingClient.addGeofences(getGeofencingRequest(), getGeofencePendingIntent())
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void res) {
                                Log.d(TAG, "Added geofence successfully");
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Log.w(TAG, "ERROR Could not add geofence: " + e.getMessage());
                            }
                        });
            } else {
                Log.d(TAG, "Skipped Adding geofences due to no permission");
            }
        }
    }

    private GeofencingRequest getGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();

        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(geofenceList);

        return builder.build();
    }

    private PendingIntent getGeofencePendingIntent() {
        // Save message info to shared prefs.
        saveMessageToSharedPrefs();

        Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);
        geofencePendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        intent.putExtra("notification_id", message.getId());
        intent.putExtra("notification_message", message.getMessage());
        intent.putExtra("notification_start", message.getStart().toString());
        intent.putExtra("notification_end", message.getEnd().toString());

        if (message.getModuleId() != null) {
            intent.putExtra("notification_module_id", message.getModuleId());
        }

        return geofencePendingIntent;
    }

    private void saveMessageToSharedPrefs() {
        // each message under its own id, the request id of its geofence
        String id = "_" + message.getId();
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE).edit();
        prefs.putString("notification_id" + id, message.getId());
        prefs.putString("notification_message" + id, message.getMessage());
        prefs.putString("notification_start" + id, message.getStart().toString());
        prefs.putString("notification_end" + id, message.getEnd().toString());
        prefs.putString("notification_module_id" + id, message.getModuleId());
        prefs.commit();
    }
}
