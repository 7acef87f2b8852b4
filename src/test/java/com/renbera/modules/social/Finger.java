package com.renbera.modules.social;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.robolectric.util.ReflectionHelpers;

/** A user's finger on the screen. */
final class Finger {

    private Finger() {
    }

    /**
     * Sends a down, ten evenly spaced moves and an up, so views see a drag rather than a tap. From
     * (40, 10) by (400, 0), the moves land at x 80, 120 … 440.
     */
    static void drag(View view, float x, float y, float dx, float dy) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Each move gets a later event time than the one before it.
            SystemClock.sleep(10);
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + dx * step / 10, y + dy * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /**
     * Pulls a SwipeRefreshLayout down from its top, and lets its spinner animation run to its end. Robolectric runs
     * a view's animation but doesn't tell the view it ended (View.onAnimationEnd), as Android does on the last frame
     * it draws: the spinner's view is told here.
     */
    static void pull(ViewGroup refresher) {
        // Starts mid-width, 10 px below the top, and pulls down the layout's full height.
        drag(refresher, refresher.getWidth() / 2f, 10, 0, refresher.getHeight());
        // Runs a second of main-looper work so the spinner animation plays before its end is
        // reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < refresher.getChildCount(); i++) {
            if (refresher.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                ReflectionHelpers.callInstanceMethod(refresher.getChildAt(i), "onAnimationEnd");
            }
        }
    }
}
