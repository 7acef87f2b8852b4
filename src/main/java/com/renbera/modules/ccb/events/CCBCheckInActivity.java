/*
 * Collects a check-in form for one event and posts it. onCreate fills the event name from the
 * Events extra and the name and email from the User extra, and locks the fields that already have
 * values. onClick builds a CheckIn from the fields, validates it and starts loader 0 with it.
 * onLoadFinished closes the screen with RESULT_OK only on status 201; any other outcome shows a
 * dialog and keeps the form open.
 */
package com.renbera.modules.ccb.events;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renbera.general.R;
import com.renbera.modules.ccb.CCBDialogHandler;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.model.events.CheckIn;
import com.renbera.modules.ccb.model.events.Event;
import com.renbera.modules.ccb.model.events.User;
import com.renbera.modules.ccb.model.messages.AirealRestMessage;
import com.renbera.modules.ccb.model.messages.RestMessage;
import com.renbera.modules.ccb.service.CCBLoader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CCBCheckInActivity extends ModuleActivity implements LoaderManager.LoaderCallbacks<RestMessage>, View.OnClickListener 
{
	public final static String TAG = CCBCheckInActivity.class.getName();
	public static final Pattern VALID_EMAIL_ADDRESS_REGEX = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
	public static final String CHECKIN_EXTRA = "CheckInExtra";

	private User user = null;
	private Event event;
	private AirealRestMessage airealRestMessage = null;
	private CCBDialogHandler dialogHandler = new CCBDialogHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ccb_checkin_activity);

		// Read mod id
		String modId = getIntent().getStringExtra("com.renbera.modules.id");
		setModId(modId);

		// Get data
		Intent myIntent = getIntent();
		user = (User)myIntent.getSerializableExtra("User");
		event = (Event)myIntent.getSerializableExtra("Events");

		// Setup event title
		if(event != null)
		{
			if(event.event_name != null)
			{
				TextView tv = (TextView)findViewById(R.id.eventname);
				// The event name field is locked only when the event has both a ccb id and a name
				// value; otherwise the user may edit it.
				tv.setText(event.event_name.value == null ? "" : event.event_name.value);
				if(event.event_name.ccb_id != null && event.event_name.value != null)
					tv.setEnabled(false);
			}
		}
		
		// Setup user
		if(user != null)
		{
			// Setup name
			TextView nameView = (TextView)findViewById(R.id.name);
			// For a known user the name field is always locked, even when both name values are
			// null and the field stays empty.
			nameView.setEnabled(false);
			if(user.name != null)
				nameView.setText(user.name);
			else if(user.full_name != null)
				nameView.setText(user.full_name);
			
			// Setup email
			TextView emailView = (TextView)findViewById(R.id.email);
			// The email field stays editable only when the user has no email.
			if(user.email == null)
				emailView.setEnabled(true);
			else
			{
				emailView.setText(user.email);
				emailView.setEnabled(false);
			}
		}

		// Setup adult view
		Spinner adultView = (Spinner)findViewById(R.id.adults);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.adult_count, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		adultView.setAdapter(adapter);

		// Setup children view
		Spinner childView = (Spinner)findViewById(R.id.children);
		adapter = ArrayAdapter.createFromResource(this, R.array.child_count, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		childView.setAdapter(adapter);

		// Show UI
		findViewById(R.id.checkin_button).setOnClickListener(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onStop() 
	{
		super.onStop();
	}

	@Override
	public Loader<RestMessage> onCreateLoader(int id, Bundle args) 
	{
		Loader<RestMessage> loader = new CCBLoader(this, args);
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<RestMessage> loader, RestMessage message)
	{
		airealRestMessage = (AirealRestMessage)message;
		closeProgressDialog();

		if(message == null)
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
			// A null response sets RESULT_CANCELED but does not finish, so the form stays open for
			// another try.
			setResult(RESULT_CANCELED);
		}
		else
		{
			// Status 201 counts as success: the original intent is returned with RESULT_OK and the
			// screen closes. Any other status shows the failure dialog without setting a result.
			if(airealRestMessage.response.code() == 201)
			{
				Intent intent = getIntent();
				setResult(RESULT_OK, intent);
				finish();
			}
			else
				dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_CHECKIN_FAILED);
		}
	}

	@Override
	public void onLoaderReset(Loader<RestMessage> loader) 
	{
	}

	@Override
	public void onClick(View v)
	{
		// Get data
		CheckIn form = getForm();
		// The event's ccb id and date are copied into the form before validation, so event must be
		// non-null when the button is pressed.
		form.ccb_id = event.event_name.ccb_id;
		form.event_timestamp = event.date;
		
		// Validate 
		if(!validateForm())
			return;

		// Post message
		openProgressDialog();
		Bundle args = getAuthenticatedBundle(getIntent());
		args.putInt("RequestType", CCBLoader.RequestType.AIREAL_EVENT_CHECKIN.ordinal());
		// The form travels as a serializable loader argument. restartLoader with id 0 replaces any
		// earlier check-in request with this one.
		args.putSerializable(CHECKIN_EXTRA, form);

		// Get data
		getSupportLoaderManager().restartLoader(0, args, this);
	}

	public boolean validateForm()
	{
		String email 		 = ((TextView)findViewById(R.id.email)).getText().toString();
		String eventname = ((TextView)findViewById(R.id.eventname)).getText().toString();
		String name 		 = ((TextView)findViewById(R.id.name)).getText().toString();

		// The checks run in the order email, event name, name; the first failure shows its dialog
		// and stops the rest. Both names need at least 3 characters.
		if(!validateEmail(email))
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_BAD_EMAIL);
			return false;
		}
		if(eventname == null || eventname.length() < 3)
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_EVENT_NAME_SHORT);
			return false;
		}
		if(name == null || name.length() < 3)
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NAME_SHORT);
			return false;
		}
		
		return true;
	}

	public static boolean validateEmail(String email)
	{
		Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(email);
		// Because the pattern has ^ and $, find succeeds only when the whole string matches.
		return matcher.find();
	}

	private CheckIn getForm() 
	{
		CheckIn checkin = new CheckIn();
		checkin.event_name = ((TextView)findViewById(R.id.eventname)).getText().toString().trim();
		checkin.name = ((TextView)findViewById(R.id.name)).getText().toString().trim();
		checkin.email = ((TextView)findViewById(R.id.email)).getText().toString().trim();
		// Spinner positions count from 0. For adults the position gets 1 added, so the first entry
		// sends "1"; for children the position is sent as is, so the first entry sends "0".
		checkin.count_adult = "" + (((Spinner)findViewById(R.id.adults)).getSelectedItemPosition() + 1);
		checkin.count_child = "" + ((Spinner)findViewById(R.id.children)).getSelectedItemPosition();
		checkin.comments = ((TextView)findViewById(R.id.comments)).getText().toString().trim();

		return checkin;
	}

}
