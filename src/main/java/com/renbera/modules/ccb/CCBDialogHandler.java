/*
 * Turns the result codes of CCB requests into dialogs on the screen that owns the handler.
 * getMessage and getEventsMessage build the Messages that screens send from any thread.
 * handleMessage runs on the main looper and shows one of two things: an undo-check-in fragment for
 * MSG_ALREADY_REGISTERED on a FragmentActivity, or an AlertDialog holding the text getText picks
 * for the code. A code getText doesn't know shows nothing.
 */
package com.renbera.modules.ccb;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.renbera.general.R;
import com.renbera.modules.ccb.events.CCBEventUndoCheckinFragment;
import com.renbera.modules.ccb.model.messages.response.RestError;
import com.renbera.modules.ccb.model.messages.response.RestResponse;

/**
 * Tells the user, in a dialog on the CCB screen that owns it, what became of a request: each message code
 * (Message.what) has its text. Screens send the codes from any thread.
 */
public class CCBDialogHandler extends Handler
{
	/** The request failed or brought nothing. */
	public static final int MSG_NO_DATA = 1793;
	/** CCB reported errors; obj holds their text. */
	public static final int MSG_SERVER_ERROR = 1794;
	/** The user is checked in to the event at position arg1 already: offer to undo it. */
	public static final int MSG_ALREADY_REGISTERED = 1796;
	/**
	 * Codes that carry no data; for each, getText picks one fixed string resource.
	 */
	public static final int MSG_ACCOUNT_CREATED = 1797;
	public static final int MSG_RESET_SENT = 1798;
	public static final int MSG_NO_MATCHING_EMAIL = 1799;
	public static final int MSG_INDIVIDUAL_EXISTS = 1800;
	public static final int MSG_BAD_EMAIL = 1801;
	public static final int MSG_EVENT_NAME_SHORT = 1808;
	public static final int MSG_NAME_SHORT = 1809;
	public static final int MSG_BAD_PASSWORD = 1810;
	public static final int MSG_LOGIN_FAILED = 1811;
	public static final int MSG_NO_EVENTS = 1812;
	public static final int MSG_CHECKIN_FAILED = 1813;
	public static final int MSG_EMPTY_EMAIL = 1814;

	/**
	 * Every dialog is shown on this activity, and every text is read from it.
	 */
	private Activity activity;

	public CCBDialogHandler(Activity activity)
	{
		// Binding to the main looper makes handleMessage run on the UI thread, whatever thread
		// sent the message, and dialogs must be built there.
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	/**
	 * The message telling the errors of a CCB response.
	 */
	public static Message getMessage(RestResponse response)
	{
		// Joins the messages of the errors with line breaks and skips null errors and null
		// messages; errors "A" and "B" give "A\nB" and MSG_SERVER_ERROR, while a null response or
		// no usable message gives "" and MSG_NO_DATA.
		StringBuilder text = new StringBuilder();
		if (response != null && response.errors != null)
		{
			for (RestError error : response.errors)
			{
				if (error == null || error.message == null)
					continue;
				if (text.length() > 0)
					text.append("\n");
				text.append(error.message);
			}
		}

		// obtain() takes a Message from the pool with no target set, so the caller sends it with
		// this handler's sendMessage.
		Message msg = Message.obtain();
		msg.what = text.length() == 0 ? MSG_NO_DATA : MSG_SERVER_ERROR;
		msg.obj = text.toString();
		return msg;
	}

	/**
	 * A message about the event at the given position of the events list.
	 */
	public static Message getEventsMessage(int position, int code)
	{
		Message msg = Message.obtain();
		msg.what = code;
		// handleMessage passes arg1 to the undo fragment as the selected item for
		// MSG_ALREADY_REGISTERED.
		msg.arg1 = position;
		return msg;
	}

	@Override
	public void handleMessage(Message msg)
	{
		// Messages that arrive after the screen is gone or finishing are dropped, since a dialog
		// can't be shown on it.
		if (activity == null || activity.isFinishing())
			return;

		// An activity that isn't a FragmentActivity can't host the fragment, so it falls through
		// to the plain dialog, which offers no undo.
		if (msg.what == MSG_ALREADY_REGISTERED && activity instanceof FragmentActivity)
		{
			CCBEventUndoCheckinFragment undo = CCBEventUndoCheckinFragment.newInstance(
					activity.getString(R.string.ccb_msg_already_registered_title),
					activity.getString(R.string.ccb_msg_already_registered));
			undo.setSelectedItemIndex(msg.arg1);
			undo.show(((FragmentActivity)activity).getSupportFragmentManager(), CCBEventUndoCheckinFragment.TAG);
			return;
		}

		String text = getText(msg);
		// Unknown codes come back null, and nothing is shown for them.
		if (text == null)
			return;

		// The OK button has no listener, so it only dismisses the dialog.
		new AlertDialog.Builder(activity)
				.setTitle(R.string.ccb_dialog_title)
				.setMessage(text)
				.setPositiveButton("OK", null)
				.show();
	}

	private String getText(Message msg)
	{
		switch (msg.what)
		{
			case MSG_NO_DATA:
				return activity.getString(R.string.ccb_msg_no_data);
			case MSG_SERVER_ERROR:
				// String.valueOf turns a null obj into the text "null" instead of throwing.
				return activity.getString(R.string.ccb_msg_server_error, String.valueOf(msg.obj));
			case MSG_ALREADY_REGISTERED:
				return activity.getString(R.string.ccb_msg_already_registered);
			case MSG_ACCOUNT_CREATED:
				return activity.getString(R.string.ccb_msg_account_created);
			case MSG_RESET_SENT:
				return activity.getString(R.string.ccb_msg_reset_sent);
			case MSG_NO_MATCHING_EMAIL:
				return activity.getString(R.string.ccb_msg_no_matching_email);
			case MSG_INDIVIDUAL_EXISTS:
				return activity.getString(R.string.ccb_msg_individual_exists);
			case MSG_BAD_EMAIL:
				return activity.getString(R.string.ccb_msg_bad_email);
			case MSG_EVENT_NAME_SHORT:
				return activity.getString(R.string.ccb_msg_event_name_short);
			case MSG_NAME_SHORT:
				return activity.getString(R.string.ccb_msg_name_short);
			case MSG_BAD_PASSWORD:
				return activity.getString(R.string.ccb_msg_bad_password);
			case MSG_LOGIN_FAILED:
				return activity.getString(R.string.ccb_msg_login_failed);
			case MSG_NO_EVENTS:
				return activity.getString(R.string.ccb_msg_no_events);
			case MSG_CHECKIN_FAILED:
				return activity.getString(R.string.ccb_msg_checkin_failed);
			case MSG_EMPTY_EMAIL:
				return activity.getString(R.string.ccb_msg_empty_email);
			default:
				return null;
		}
	}
}
