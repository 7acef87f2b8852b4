/*
 * Writes a debug log line when the observed lifecycle starts and when it stops. Once registered on
 * a lifecycle owner, that lifecycle's ON_START and ON_STOP events call the two annotated methods.
 */
package com.renbera.helpers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.renbera.general.Log;

/**
 * Logs the app going to the foreground and to the background.
 */
public class ForegroundBackgroundListener implements LifecycleObserver {

    private static final String TAG = ForegroundBackgroundListener.class.getSimpleName();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Log.d(TAG, "App moved to the foreground");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        Log.d(TAG, "App moved to the background");
    }
}
