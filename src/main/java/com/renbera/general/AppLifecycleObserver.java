package com.renbera.general;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.renbera.helpers.BadgingUtils;

/**
 * Watches the whole app's lifecycle: when the user comes back to the app, the notifications counted on the
 * launcher icon while it was away have been seen.
 */
public class AppLifecycleObserver implements LifecycleObserver {

    private final Context context;

    public AppLifecycleObserver(Context context) {
        this.context = context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        BadgingUtils.clearNotificationCount();
        BadgingUtils.setBadge(context, BadgingUtils.getBadgeTotalCount(context));
    }
}
