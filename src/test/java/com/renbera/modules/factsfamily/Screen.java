package com.renbera.modules.factsfamily;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbera.Waits;

import java.util.ArrayList;
import java.util.List;

/**
 * What a FACTS screen shows, read as the user reads it: the texts of its shown views.
 */
final class Screen {

    private Screen() {
    }

    /** The texts the activity's window shows now, in view order. */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // With no match this only gathers the texts.
        collect(activity.getWindow().getDecorView(), texts, null);
        return texts;
    }

    /** The shown view with the given text, once there is one. */
    static TextView withText(Activity activity, String text) throws InterruptedException {
        List<TextView> found = new ArrayList<>();
        Waits.until(() -> {
            // Cleared on each poll, so earlier polls leave no stale matches.
            found.clear();
            // The texts are thrown away; the match adds each view whose text is equal.
            collect(activity.getWindow().getDecorView(), new ArrayList<>(), view -> text.equals(view.getText().toString()) && found.add(view));
            return !found.isEmpty();
        });
        // The first match in view order.
        return found.get(0);
    }

    /** Clicks the shown row (the clickable view) that holds the given text. */
    static void click(Activity activity, String text) throws InterruptedException {
        View view = withText(activity, text);
        // Climbs from the text to the nearest view with a click listener, which is the row the
        // user taps.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private interface Match {
        boolean test(TextView view);
    }

    private static void collect(View view, List<String> texts, Match match) {
        // A view that is not visible is skipped with all its children, so collapsed groups and
        // hidden views do not count.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; the match's result is ignored because the match collects for
        // itself.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
            if (match != null) {
                match.test((TextView) view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, match);
            }
        }
    }
}
