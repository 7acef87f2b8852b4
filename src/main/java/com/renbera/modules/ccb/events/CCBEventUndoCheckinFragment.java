/*
 * Asks the user to confirm undoing a check-in. When Undo is pressed, it passes the chosen list
 * position back to the hosting CCBEventsActivity through undoCheckin. The title, message and
 * position are set through the constructor or newInstance and through setSelectedItemIndex. They
 * are written to the saved-state bundle so the dialog can be rebuilt with the same text and
 * position after the fragment is recreated.
 */
package com.renbera.modules.ccb.events;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class CCBEventUndoCheckinFragment extends DialogFragment
{
	public static final String TAG = CCBEventUndoCheckinFragment.class.getName();
	
	private String title = null;
	private String message = null;
	
	/**
	 * -1 means no item has been chosen. undoCheckin ignores that value, so pressing Undo before
	 * setSelectedItemIndex is called sends no request.
	 */
	private int selectedItemIndex = -1;
	
	public CCBEventUndoCheckinFragment()
	{
		super();
	}
	
	public CCBEventUndoCheckinFragment(String title, String message)
	{
		super();
		this.title = title;
		this.message = message;
	}
	
	public static CCBEventUndoCheckinFragment newInstance(String title, String message)
	{
		CCBEventUndoCheckinFragment undoFragment = new CCBEventUndoCheckinFragment(title, message);
		return undoFragment;
	}

    public void setSelectedItemIndex(int selectedItemIndex) 
    {
        this.selectedItemIndex = selectedItemIndex;
    }
	
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) 
    {
        // A recreated fragment comes back through the no-argument constructor with null fields, so
        // the values saved in onSaveInstanceState are read back before the dialog is built.
        if (savedInstanceState != null)
        {
            this.title = savedInstanceState.getString("title");
            this.message = savedInstanceState.getString("message");
            this.selectedItemIndex = savedInstanceState.getInt("selectedItemIndex", -1);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(this.title)
                .setMessage(this.message)
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() 
                        {
                            public void onClick(DialogInterface dialog, int whichButton) 
                            {
                                dismiss();
                            }
                        }
                )
                .setPositiveButton("Undo",
                        new DialogInterface.OnClickListener() 
                        {
                            // The cast requires the fragment to be shown from a CCBEventsActivity.
                            // The index passed is the one restored or set before the dialog was
                            // shown.
                            public void onClick(DialogInterface dialog, int whichButton) 
                            {
                            	((CCBEventsActivity) getActivity()).undoCheckin(selectedItemIndex);
                                dismiss();
                            }
                        }
                )
                .create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString("title", this.title);
        outState.putString("message", this.message);
        outState.putInt("selectedItemIndex", this.selectedItemIndex);
    }

}
