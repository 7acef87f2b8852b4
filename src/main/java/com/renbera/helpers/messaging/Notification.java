/*
 * Posts one status-bar notification that opens the Main activity when tapped, passing the message,
 * its id and, optionally, a module id as intent extras. Each constructor does all the work: init
 * stores the inputs, registers the channel on Android O and later, and fixes the title and
 * timestamp, then one of two builder methods posts the notification. Both paths post under
 * notification id 0, so each new notification replaces the one shown before.
 */
package com.renbera.helpers.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.renbera.general.Main;
import com.renbera.general.R;

public class Notification {

    /**
     * Keys under which the launch intent's extras are stored.
     */
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION_MESSAGE = "notification_message";
    public static final String NOTIFICATION_START = "notification_start";
    public static final String NOTIFICATION_END = "notification_end";
    public static final String NOTIFICATION_MODULE_ID = "notification_module_id";

    private static final String DEFAULT_CHANNEL_ID = "notification-channel";
    private static final String DEFAULT_CHANNEL_NAME = "Notifications";

    /**
     * Small icon used by both builder paths.
     */
    private static int ICON = R.drawable.app_icon;
    private Context context;
    private NotificationManager notificationManager;
    private String title;
    private String message;
    private String message_id;
    private String module_id;
    private long when;

    /**
     * Constructing the object posts the notification at once; there is no separate show call.
     */
    public Notification(Context context, String message, String message_id) {
        init(context, message, message_id);
        messageOnly();
    }

    public Notification(Context context, String message, String message_id, String module_id) {
        init(context, message, message_id);
        this.module_id = module_id;
        messageAndModule();
    }

    /**
     * Must run before either builder method, since they read context, notificationManager, title
     * and when from the fields set here.
     */
    private void init(Context context, String message, String message_id) {
        this.context = context;
        this.message = message;
        this.message_id = message_id;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    DEFAULT_CHANNEL_ID,
                    DEFAULT_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            notificationChannel.setShowBadge(true);

            // Re-creating a channel with an existing id keeps the user's settings for it, so
            // running this on every construction does not reset them.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        this.title = context.getString(com.caldroid.R.string.app_name);
        this.when = System.currentTimeMillis();
    }

    private void messageOnly() {
        // The action comes from the current time, so each intent differs under
        // Intent.filterEquals. That makes getActivity with request code 0 build a new
        // PendingIntent instead of handing back an earlier one with old extras.
        Intent intent = (new Intent()).setClass(this.context, Main.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .setAction(Long.toString(System.currentTimeMillis()))
                .putExtra(NOTIFICATION_ID, this.message_id)
                .putExtra(NOTIFICATION_MESSAGE, this.message);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

        NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID);

        notificationCompatBuilder.setWhen(when).setAutoCancel(true).setTicker(this.message).setContentTitle(title)
                .setContentText(message).setSmallIcon(ICON).setContentIntent(pendingIntent).setOngoing(false);

        // The fixed id 0 replaces any earlier notification from this class instead of adding a
        // second one.
        notificationManager.notify(0, notificationCompatBuilder.build());
    }

    /**
     * Same flow as messageOnly, with the module id added as a third extra.
     */
    private void messageAndModule() {
        Intent intent = (new Intent()).setClass(this.context, Main.class)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra(NOTIFICATION_ID, this.message_id)
            .putExtra(NOTIFICATION_MESSAGE, this.message)
            .putExtra(NOTIFICATION_MODULE_ID, this.module_id)
            .setAction(Long.toString(System.currentTimeMillis()));

        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, intent, 0);

        NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(this.context, Notification.DEFAULT_CHANNEL_ID);
        notificationCompatBuilder.setWhen(this.when).setAutoCancel(true).setTicker(this.message).setContentTitle(this.title)
                .setContentText(this.message).setSmallIcon(ICON).setContentIntent(pendingIntent).setOngoing(false);

        this.notificationManager.notify(0, notificationCompatBuilder.build());
    }
}
