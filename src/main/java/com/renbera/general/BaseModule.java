/*
 * Base activity that gives subclasses numbered dialogs and one tracked background task. Subclasses
 * store a BaseAsyncTask in baseAsyncTask; starting it shows the loading dialog, and onPause
 * cancels it while it runs. Dialogs are requested by id, and onCreateDialog builds the matching
 * one, reading text from the passed Bundle for the empty and basic-text dialogs.
 */
package com.renbera.general;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;

import com.renbera.configuration.ConfigurationFetchCompletion;
import com.renbera.configuration.ConfigurationManager;

public class BaseModule extends CoreActivity {
    /**
     * Shows the loading dialog in onPreExecute on the UI thread. Nothing in this class closes it;
     * removeLoadingDialog is the matching call for when the task's work ends.
     */
    public abstract class BaseAsyncTask extends AsyncTask<String, Integer, Object> {

        protected void removeLoadingDialog() {
            removeActivityDialog(INTERNET_LOADING_DIALOG);
        }

        protected void onPreExecute() {
            showDialog(INTERNET_LOADING_DIALOG);
        }

    }

    protected BaseAsyncTask baseAsyncTask;

    public static String MODULE_NAME_KEY = "com.aware3.module.name";
    public static String MODULE_ID_KEY = "com.aware3.module.id";
    public static final String INTENT_PUSH_MESSAGE_ID = "com.renbera.push_message_id";
    public static final String INTENT_PUSH_MESSAGE_TEXT = "com.renbera.push_message_text";
    public static final String INTENT_REDIRECT_TO_MODULE_EXTRA_MODULEID = "moduleID";

    protected static final int INTERNET_LOADING_DIALOG = 1;
    protected static final int INTERNET_ERROR_DIALOG = 2;
    protected static final int EMPTY_DIALOG = 3;
    protected static final int BASIC_TEXT_DIALOG = 4;
    protected static final String BASIC_TEXT_DIALOG_TITLE_BUNDLE_KEY = "dialog_title";
    protected static final String BASIC_TEXT_DIALOG_MESSAGE_BUNDLE_KEY = "dialog_message";
    protected static final String EMPTY_DIALOG_MESSAGE_KEY = "empty_message";
    protected ConfigurationManager configurationManager = ConfigurationManager.getInstance();
    protected ConfigurationFetchCompletion configurationFetchCompletion;

    /**
     * Any exception from removeDialog is swallowed, so a dialog that cannot be removed is left
     * alone instead of crashing the activity.
     */
    protected void removeActivityDialog(int id) {
        try {
            removeDialog(id);
        } catch (Exception ignore) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a task with status RUNNING is cancelled with interruption and dropped. A pending or
        // finished task keeps its reference.
        if(baseAsyncTask != null && (baseAsyncTask.getStatus() == AsyncTask.Status.RUNNING)){
            baseAsyncTask.cancel(true);
            baseAsyncTask = null;
        }
    }

    /**
     * args is read for EMPTY_DIALOG and BASIC_TEXT_DIALOG, so requests with those ids need a
     * Bundle. Unknown ids go to the superclass.
     */
    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        switch (id) {
            case INTERNET_LOADING_DIALOG:
                return MyProgressDialog.show(this, "", "", false, true);
            case INTERNET_ERROR_DIALOG:
                return AppSupport.generateInternetErrorDialog(this);
            case EMPTY_DIALOG:
                // A custom message is used unless the key is absent or its text is exactly
                // "Empty"; in those cases the default empty-data dialog is built.
                if (args.containsKey(EMPTY_DIALOG_MESSAGE_KEY) && !args.getString(EMPTY_DIALOG_MESSAGE_KEY).contentEquals(
                        "Empty")) {
                    return AppSupport.generateEmptyDataDialog(this, args.getString(EMPTY_DIALOG_MESSAGE_KEY));
                } else {
                    return AppSupport.generateEmptyDataDialog(this);
                }
            case BASIC_TEXT_DIALOG:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(args.getString(BASIC_TEXT_DIALOG_MESSAGE_BUNDLE_KEY));
                builder.setTitle(args.getString(BASIC_TEXT_DIALOG_TITLE_BUNDLE_KEY));
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                return builder.create();
            default:
                return super.onCreateDialog(id, args);
        }
    }
}
