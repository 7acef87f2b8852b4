/*
 * Shows an alert dialog with a title, a message and one positive button; pressing that button runs
 * the caller's callback and then dismisses the fragment. The constructor stores all four values,
 * and onCreateDialog reads them when it builds the alert.
 */
package com.renbera.general.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ErrorDialog extends DialogFragment {

    private String title;
    private String message;
    private String positiveButton;

    private ErrorDialogCallback callback;

    /**
     * Implemented by the caller to react to a press of the single button.
     */
    public interface ErrorDialogCallback {
        public void onErrorDialogButtonClicked();
    }

    public ErrorDialog(String message, String title, String positiveButton, ErrorDialogCallback callback) {
        this.message = message;
        this.title = title;
        this.positiveButton = positiveButton;
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message)
                .setTitle(title)
                .setPositiveButton(positiveButton, (dialog, id) -> {
                    // The callback must be non-null, or the press throws before the dialog is
                    // dismissed.
                    this.callback.onErrorDialogButtonClicked();
                    this.dismiss();
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }
}
