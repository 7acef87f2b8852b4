/*
 * Runs the sign-up screen: it reads a form, checks it on the device, then sends a signup request
 * through a loader and reports the result in a dialog. A click reads the four trimmed fields into
 * a User with getFormUser. validateForm then checks those fields in order and stops at the first
 * failure with a toast. If every check passes, a progress dialog opens and restartLoader(0, ...)
 * starts a CCBLoader that carries a SIGNUP request type and the User. onLoadFinished closes the
 * dialog and turns the BasicPostResponse into exactly one dialog message.
 */
package com.renbera.modules.ccb.login;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renbera.general.R;
import com.renbera.modules.ccb.CCBDialogHandler;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.model.events.User;
import com.renbera.modules.ccb.model.login.BasicPostResponse;
import com.renbera.modules.ccb.model.messages.RestMessage;
import com.renbera.modules.ccb.service.CCBLoader;

public class CCBCreateAccountActivity extends ModuleActivity implements LoaderManager.LoaderCallbacks<RestMessage>, View.OnClickListener
{
	public static final String	USER_EXTRA	= "User";
	public static final String TAG = CCBCreateAccountActivity.class.getName();

	private BasicPostResponse response = null;

	private CCBDialogHandler dialogHandler = new CCBDialogHandler(this);

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ccb_createaccount_activity);

		setModId(getIntent().getStringExtra("com.renbera.modules.id"));

		// Only the reset_password view gets this listener, and onClick treats any click the same
		// way because it never checks the view id.
		findViewById(R.id.reset_password).setOnClickListener(this);
	}

	/**
	 * Fills every form field with fixed sample values. Nothing in this class calls it.
	 */
	public void testOnlyPrePopulate()
	{
		EditText first	= (EditText) findViewById(R.id.first_name);
		EditText last	= (EditText) findViewById(R.id.last_name);
		EditText email	= (EditText) findViewById(R.id.email);
		EditText phone	= (EditText) findViewById(R.id.contact_phone);

		first.setText("Test");
		last.setText("Test");
		email.setText("tester@sample.example");
		phone.setText("777-777-7777");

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
		return new CCBLoader(this, args);
	}

	@Override
	public void onLoadFinished(Loader<RestMessage> loader, RestMessage message)
	{
		// The cast relies on the SIGNUP load producing a BasicPostResponse. A null message casts
		// to null and takes the first branch.
		response = (BasicPostResponse) message;
		closeProgressDialog();

		// The checks run in order. Null gives MSG_NO_DATA. An existing individual is checked
		// before the welcome-text match, so a response with both gives MSG_INDIVIDUAL_EXISTS. Any
		// other HTML falls through to MSG_NO_DATA.
		if (response == null)
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
		}
		else if (response.individualAlreadyExists)
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_INDIVIDUAL_EXISTS);
		}
		else if (response.rawHtml.contains("Welcome to Church Community Builder"))
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_ACCOUNT_CREATED);
		}
		else
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
		}
	}

	@Override
	public void onLoaderReset(Loader<RestMessage> loader)
	{
		// Not used
	}

	@Override
	public void onClick(View view)
	{
		User user = getFormUser();
		if (validateForm(user))
		{
			openProgressDialog();
			Bundle b = getAuthenticatedBundle(getIntent());
			// The request type is stored as the enum's ordinal, so the loader has to read it back
			// by position.
			b.putInt("RequestType", CCBLoader.RequestType.SIGNUP.ordinal());
			b.putSerializable(USER_EXTRA, user);

			// With id 0, restartLoader drops any earlier load that used this id, so each valid
			// click sends a new request. The result comes back through onLoadFinished.
			getSupportLoaderManager().restartLoader(0, b, this);
		}
	}

	/**
	 * Only the first failing field shows a toast. For example, an empty first name together with a
	 * bad email shows only the first-name message. The email must match Patterns.EMAIL_ADDRESS,
	 * while the other fields only need to be non-empty.
	 */
	private boolean validateForm(User user)
	{
		//First name
		if (user.first_name.length() == 0)
		{
			Toast.makeText(this, getString(R.string.ccb_validation_name_first), Toast.LENGTH_LONG).show();
			return false;
		}

		//Last name
		if (user.last_name.length() == 0)
		{
			Toast.makeText(this, getString(R.string.ccb_validation_name_last), Toast.LENGTH_LONG).show();
			return false;
		}

		//Email
		if (!Patterns.EMAIL_ADDRESS.matcher(user.email).matches())
		{
			Toast.makeText(this, getString(R.string.ccb_validation_email), Toast.LENGTH_LONG).show();
			return false;
		}

		//Phone
		if (user.contact_phone.length() == 0)
		{
			Toast.makeText(this, getString(R.string.ccb_validation_phone), Toast.LENGTH_LONG).show();
			return false;
		}

		return true;
	}

	private User getFormUser()
	{
		User u = new User();

		EditText first	= (EditText) findViewById(R.id.first_name);
		EditText last	= (EditText) findViewById(R.id.last_name);
		EditText email	= (EditText) findViewById(R.id.email);
		EditText phone	= (EditText) findViewById(R.id.contact_phone);

		// All values are trimmed, so input made only of spaces, such as "   " in the phone field,
		// counts as empty and fails validation.
		u.first_name	= first.getText().toString().trim();
		u.last_name		= last.getText().toString().trim();
		u.email			= email.getText().toString().trim();
		u.contact_phone	= phone.getText().toString().trim();

		return u;
	}

}
