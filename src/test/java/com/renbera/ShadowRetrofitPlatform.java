package com.renbera;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Retrofit on the test device: on a phone Retrofit hands a Call's callback to the main thread (its Android
 * platform); on Robolectric's JVM it would take its plain Java platform, as it tells them apart by the VM's name, and
 * call back on OkHttp's thread. This gives it the phone's main-thread executor.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    /**
     * Only the callback executor is replaced; the rest of Platform stays as it is.
     */
    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        // Callbacks are posted to the main looper, so they run only when the test lets that looper
        // run its queue.
        return main::post;
    }
}
