package com.renbera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowAlertDialog;

/** Finds the views a user sees, by what they show. */
public final class Views {

    private Views() {
    }

    /** The shown view under root whose text is the given one, or null. */
    public static View withText(View root, String text) {
        // contentEquals compares with any CharSequence, spanned text too. isShown needs the view
        // and every ancestor visible and attached, so anything under a hidden group never matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Depth first, in child order: the first match wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list (its direct child) that shows the given text, or null. */
    public static View rowWithText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                // Returns the row itself, not the text view inside it.
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The text of the text view with the given id under view. */
    public static String text(View view, int id) {
        // Throws if there is no view with that id or it is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the dialog the screen shows, once it shows one; the user closes it. */
    public static String alert() throws InterruptedException {
        // ProgressDialog is an AlertDialog too; without this a loading spinner would be taken for
        // the message. Only the latest dialog counts.
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.dismiss();
        // The shadow still holds the message after the dialog is dismissed.
        return shadowOf(dialog).getMessage().toString();
    }
}
