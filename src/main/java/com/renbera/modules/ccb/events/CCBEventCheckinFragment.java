/*
 * Shows an alert dialog with a title and message given by the caller. newInstance or the
 * two-argument constructor stores both in fields, and onCreateDialog builds the AlertDialog from
 * them with Cancel and OK buttons.
 */
package com.renbera.modules.ccb.events;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class CCBEventCheckinFragment extends DialogFragment
{
	public final static String TAG = CCBEventCheckinFragment.class.getName();

	private String message = null;
	private String title = null;
	private int selectedItemIndex = -1;

	/**
	 * Leaves title and message null.
	 */
	public CCBEventCheckinFragment(){}
	public CCBEventCheckinFragment(String title, String msg)
	{
		this.title = title;
		message = msg;
	}

	public static CCBEventCheckinFragment newInstance(String title, String message) 
	{
		CCBEventCheckinFragment f = new CCBEventCheckinFragment(title, message);
		return f;
	}

	public void setSelectedItemIndex(int index) 
	{
		selectedItemIndex = index;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) 
	{
		// Title and message are read from fields set at construction, not from savedInstanceState.
		return new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int whichButton) 
					{
						dismiss();
					}
				}).setPositiveButton("OK", new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog, int whichButton) 
					{
						// OK does the same as Cancel: it only closes the dialog and passes nothing
						// back to the caller.
						dismiss();
					}
				}).create();
	}

}
