/*
 * Runs the password-reset request screen. It reads one email field, checks it locally, and sends a
 * PASSWORD_RESET request through a loader. When the reset_password view is clicked, getFormUser
 * puts the trimmed email into a User and validateForm checks it. On success a progress dialog
 * opens and restartLoader(0, ...) starts a CCBLoader with the request type and the User.
 * onLoadFinished closes the dialog and picks a dialog message by searching the returned HTML for
 * fixed phrases.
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

public class CCBForgotPasswordActivity extends ModuleActivity implements LoaderManager.LoaderCallbacks<RestMessage>, View.OnClickListener
{
	public static final String	USER_EXTRA	= "User";
	public static final String TAG = CCBForgotPasswordActivity.class.getName();
	
	private BasicPostResponse response = null;

	private CCBDialogHandler dialogHandler = new CCBDialogHandler(this);

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ccb_forgotpassword_activity);

		setModId(getIntent().getStringExtra("com.renbera.modules.id"));

		findViewById(R.id.reset_password).setOnClickListener(this);
	}

	public void testOnlyPrePopulate()
	{
		EditText email	= (EditText) findViewById(R.id.email);
		email.setText("tester@sample.example");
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
		// A null message passes the cast and is reported as MSG_NO_DATA.
		response = (BasicPostResponse) message;
		closeProgressDialog();

		// The sent-email phrase is checked before the no-match phrase. HTML that contains neither
		// phrase, including an empty page, gives MSG_NO_DATA.
		if (response == null)
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
		}
		else if (response.rawHtml.contains("A password reset email has been sent"))
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_RESET_SENT);
		}
		else if (response.rawHtml.contains("We could not find a matching email address or login."))
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_MATCHING_EMAIL);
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
		// Only a click on reset_password starts a request. Clicks from any other view are ignored.
		if (view.getId() == R.id.reset_password)
		{
			User user = getFormUser();
			if (validateForm(user))
			{
				openProgressDialog();
				Bundle b = getAuthenticatedBundle(getIntent());
				// The loader reads the request type back by its ordinal position in
				// CCBLoader.RequestType.
				b.putInt("RequestType", CCBLoader.RequestType.PASSWORD_RESET.ordinal());
				b.putSerializable(USER_EXTRA, user);
	
				getSupportLoaderManager().restartLoader(0, b, this);
			}
		}
	}

	/**
	 * Reads and trims the email field again rather than reading the user argument. It therefore
	 * checks the same text that getFormUser placed in user.email.
	 */
	private boolean validateForm(User user)
	{
		//Email
		EditText edittext = (EditText) findViewById(R.id.email);
		String email = edittext.getText().toString().trim();
		boolean emailIsValid = Patterns.EMAIL_ADDRESS.matcher(email).matches();
		
		if (!emailIsValid)
		{
			// Unlike the sign-up screen, this uses a literal message and a short toast.
			Toast.makeText(this, "Please provide a valid email address", Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}

	private User getFormUser()
	{
		// Only the email is set. The other User fields keep whatever values the User constructor
		// gives them.
		User u = new User();

		EditText email	= (EditText) findViewById(R.id.email);

		u.email			= email.getText().toString().trim();

		return u;
	}

}
