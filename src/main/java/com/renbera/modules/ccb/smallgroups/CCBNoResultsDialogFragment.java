/*
 * Shows a dialog with a title, a message and a single OK button. Pressing OK dismisses the dialog
 * and then calls close() on the hosting activity, so the fragment must be shown from a
 * CCBGroupFinderActivity. The title and message come from newInstance and are kept only in fields.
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
     * The framework uses this constructor when it recreates the fragment; title and message are
     * never put in a Bundle, so both are null in that case.
     */
    public CCBNoResultsDialogFragment()
    {

    }

    public CCBNoResultsDialogFragment(String title, String message)
    {
        this.title = title;
        this.message = message;
    }
    public static CCBNoResultsDialogFragment newInstance(String title, String message)
    {
        CCBNoResultsDialogFragment f = new CCBNoResultsDialogFragment(title, message);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)

                .setPositiveButton("OK", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        // The dialog is dismissed before the host activity is closed.
                        CCBNoResultsDialogFragment.this.dismiss();
                        ((CCBGroupFinderActivity)getActivity()).close();
                    }
                }
                )
                .create();
    }

}
