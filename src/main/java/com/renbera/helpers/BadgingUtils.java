/*
 * Keeps the badge total in two static counters that start at zero for each process, and broadcasts
 * a count to the launcher.
 */
package com.renbera.helpers;

import android.content.Context;
import android.content.Intent;

/**
 * The count on the app's launcher icon: push notifications received while away, plus unread chat messages.
 * Launchers that show counts take it from the BADGE_COUNT_UPDATE broadcast.
 */
public class BadgingUtils {

    static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    private static int notificationCount = 0;
    private static int unreadChatCount = 0;

    public static void incrementNotificationCount() {
        notificationCount++;
    }

    public static void setUnreadChatCount(int count, Context context) {
        unreadChatCount = count;
    }

    public static Integer getBadgeTotalCount(Context context) {
        return notificationCount + unreadChatCount;
    }

    /**
     * Uses the given chat count instead of the stored one and changes neither: with 3
     * notifications and 5 passed, it returns 8.
     */
    public static Integer getBadgeTotalCount(int unreadChatMessages) {
        return notificationCount + unreadChatMessages;
    }

    public static void clearNotificationCount() {
        notificationCount = 0;
    }

    /**
     * Broadcasts exactly the count given; it does not read the stored counters.
     */
    public static void setBadge(Context context, Integer count) {
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher activity's class name is added only when the package has a launch intent
        // with a resolved component.
        if (launcher != null && launcher.getComponent() != null) {
            intent.putExtra("badge_count_class_name", launcher.getComponent().getClassName());
        }
        context.sendBroadcast(intent);
    }
}
