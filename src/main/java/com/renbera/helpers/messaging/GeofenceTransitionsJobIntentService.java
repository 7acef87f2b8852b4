/*
 * Turns geofence events delivered to this service into notifications. enqueueWork puts each intent
 * on a JobIntentService queue, and onHandleWork reads it as a GeofencingEvent, logging and
 * stopping on errors or on any transition other than entry. On entry it looks up the message
 * MessageHandler saved in the "default" SharedPreferences under the triggering geofence's request
 * id, deletes those keys, then shows a Notification with or without a module id.
 */
package com.renbera.helpers.messaging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.renbera.general.R;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;

import java.util.List;

public class GeofenceTransitionsJobIntentService extends JobIntentService {
    /**
     * JobIntentService needs the same job id for every enqueue of this class.
     */
    private static final int JOB_ID = 573;

    private static final String TAG = "GeofenceTransitionsIS";

    private static final String CHANNEL_ID = "channel_01";

    private GeofencingClient geofencingClient;

    /**
     * JobIntentService
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, GeofenceTransitionsJobIntentService.class,
                JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        if (geofencingEvent.hasError()) {
            String errorMsg = GeofenceErrorMessages.getErrorString(this,
                    geofencingEvent.getErrorCode());
            Log.e(TAG, errorMsg);
            return;
        }

        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            // Only the first triggering geofence is handled; others in the same event get no
            // notification.
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

            // the message of the geofence entered, stored under its id (MessageHandler)
            final String id = "_" + triggeringGeofences.get(0).getRequestId();
            final SharedPreferences prefs = getSharedPreferences("default", Context.MODE_PRIVATE);
            // A request id of "42" reads key "notification_id_42", matching the keys
            // MessageHandler.saveMessageToSharedPrefs writes.
            final String notificationId = prefs.getString("notification_id" + id, null);
            String message = prefs.getString("notification_message" + id, null);
            String moduleId = prefs.getString("notification_module_id" + id, null);

            // No stored id means there is nothing to show, such as when an earlier entry for the
            // same geofence already cleared the keys.
            if (notificationId == null) {
                return;
            }

            // Clearing before notifying means a repeated entry event finds no id and shows nothing
            // again.
            clearGeofenceNotificationInfo(id);

            if (moduleId == null) {
                new Notification(getApplicationContext(), message, notificationId);
            } else {
                new Notification(getApplicationContext(), message, notificationId, moduleId);
            }
        } else {
            String invalidTransitionStatusText = getString(R.string.geofence_transition_invalid_type, geofenceTransition);
            Log.d(TAG, invalidTransitionStatusText);
        }
    }

    private void clearGeofenceNotificationInfo(String id) {
        // commit writes synchronously, so the keys are gone before the notification is created.
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = getSharedPreferences("default", Context.MODE_PRIVATE).edit();
        editor.remove("notification_id" + id);
        editor.remove("notification_message" + id);
        editor.remove("notification_module_id" + id);
        editor.remove("notification_start" + id);
        editor.remove("notification_end" + id);
        editor.commit();
    }
}
