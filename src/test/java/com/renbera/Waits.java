package com.renbera;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The app works on background threads (AsyncTask, OkHttp, RxJava) and hands results to the main looper, which a
 * Robolectric test runs by hand: these run it (and its clock, for animations and delayed work) until what the test
 * waits for has happened.
 */
public final class Waits {

    private Waits() {
    }

    /**
     * Runs the main looper 20 ms of its clock at a time, then checks the condition. Gives up after
     * 20 s of wall time with an AssertionError.
     */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // Real time for the background threads to finish and post their results to the looper.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }
}
