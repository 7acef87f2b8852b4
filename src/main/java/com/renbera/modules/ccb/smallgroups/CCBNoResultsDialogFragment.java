/*
 * Shows an alert dialog with a given title and message and one OK button that dismisses it and
 * then closes the hosting group finder activity. The two strings live in fields and also in the
 * fragment's arguments, and onCreateDialog reads them back from the arguments when the fields are
 * empty.
 */
package com.renbera.modules.ccb.smallgroups;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class CCBNoResultsDialogFragment extends DialogFragment
{
    public static final String TAG = CCBNoResultsDialogFragment.class.getName();
    private String title = null;
    private String message = null;

    /**
     * Used when the framework recreates the fragment, which leaves both fields null.
     */
    public CCBNoResultsDialogFragment()
    {

    }

    public CCBNoResultsDialogFragment(String title, String message)
    {
        this.title = title;
        this.message = message;

        // kept for the dialog the system makes again (rotation, process restore)
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("message", message);
        setArguments(arguments);
    }
    public static CCBNoResultsDialogFragment newInstance(String title, String message)
    {
        CCBNoResultsDialogFragment f = new CCBNoResultsDialogFragment(title, message);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Only title is tested, but both strings are reloaded together because they were stored
        // together.
        if (title == null && getArguments() != null)
        {
            title = getArguments().getString("title");
            message = getArguments().getString("message");
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)

                .setPositiveButton("OK", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        // The host activity must be a CCBGroupFinderActivity, or the cast on the
                        // next line throws ClassCastException.
                        CCBNoResultsDialogFragment.this.dismiss();
                        ((CCBGroupFinderActivity)getActivity()).close();
                    }
                }
                )
                .create();
    }

}
