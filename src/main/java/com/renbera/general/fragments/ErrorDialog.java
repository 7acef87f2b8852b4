package com.renbera.general.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Shows a one-button alert that reports its click to a callback, keeping its texts in fragment
 * arguments so a recreated instance can show them again.
 */
public class ErrorDialog extends DialogFragment {

    private String title;
    private String message;
    private String positiveButton;

    /**
     * Only the four-argument constructor sets this, so it is null after system recreation.
     */
    private ErrorDialogCallback callback;

    public interface ErrorDialogCallback {
        public void onErrorDialogButtonClicked();
    }

    public ErrorDialog() {
        // made again by the system (rotation, process restore): its texts are in its arguments, its callback is the activity
    }

    public ErrorDialog(String message, String title, String positiveButton, ErrorDialogCallback callback) {
        this.message = message;
        this.title = title;
        this.positiveButton = positiveButton;
        this.callback = callback;

        // Arguments survive recreation while the fields do not, and a callback cannot be stored
        // here.
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        arguments.putString("title", title);
        arguments.putString("positiveButton", positiveButton);
        setArguments(arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null callback marks a recreated instance, so the texts are read back from the
        // arguments.
        if (callback == null) {
            message = getArguments().getString("message");
            title = getArguments().getString("title");
            positiveButton = getArguments().getString("positiveButton");
            // The hosting activity must implement ErrorDialogCallback, or this cast throws
            // ClassCastException.
            callback = (ErrorDialogCallback) getActivity();
        }
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message)
                .setTitle(title)
                .setPositiveButton(positiveButton, (dialog, id) -> {
                    // The callback runs before the dialog is dismissed.
                    this.callback.onErrorDialogButtonClicked();
                    this.dismiss();
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }
}
