/*
 * Runs the login screen, which offers either an account login checked by the server or a guest
 * entry that goes straight to the events list. The current mode lives in entryButtonState. The
 * entry button's text, which form is shown and what onClick does all follow from it. Credentials
 * are kept in a private SharedPreferences file. At creation, a saved account re-runs the server
 * login and a saved guest reopens the events list. An account login marks the screen as logged in
 * before the reply arrives. onLoadFinished then keeps that state or reverts it through
 * performLogout, which clears the saved credentials and shows the form again.
 */
package com.renbera.modules.ccb.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renbera.general.R;
import com.renbera.modules.ccb.CCBDialogHandler;
import com.renbera.modules.ccb.ModuleActivity;
import com.renbera.modules.ccb.events.CCBEventsActivity;
import com.renbera.modules.ccb.model.events.User;
import com.renbera.modules.ccb.model.messages.CheckInRestMessage;
import com.renbera.modules.ccb.model.messages.RestMessage;
import com.renbera.modules.ccb.service.CCBLoader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CCBLoginActivity extends ModuleActivity implements LoaderManager.LoaderCallbacks<RestMessage>, View.OnClickListener
{
	public static final String				USER_EXTRA	= "User";
	public static final String				TAG			= CCBLoginActivity.class.getName();

	/**
	 * Holds the most recent loader result, set in onLoadFinished.
	 */
	private CheckInRestMessage checkinMessage = null;

	private CCBDialogHandler dialogHandler = new CCBDialogHandler(this);

	/**
	 * The name of the preferences file. The keys below are stored in it, and the value under
	 * PREFS_CREDTYPE selects which auto-login path onCreate takes.
	 */
	public static final String PREFS_CCB_LOGIN = "CCBPreferences";
	public static final String PREFS_USERNAME = "Username";
	public static final String PREFS_NAME = "Name";
	public static final String PREFS_PASSWORD = "Password";
	public static final String PREFS_CREDTYPE = "CredType";
	
	/**
	 * The two values written under PREFS_CREDTYPE. Any other value, or no value, leaves the login
	 * form showing.
	 */
	public static final String GUEST_CREDTYPE = "ccb-guest";
	public static final String CCB_CREDTYPE = "ccb-user";

	/**
	 * The user from the last login attempt. It is shared by login, storeCreds, onLoadFinished
	 * (which fills in the name) and showEventList, so storeCreds must run only after this field is
	 * set.
	 */
	private User user = null;

	/**
	 * The LOG_IN states mean the form is showing for that mode. The LOGGED_IN states mean a
	 * session is active, and the entry button then logs out.
	 */
	enum EntryButtonState
	{
		LOG_IN_ACCOUNT,
		LOG_IN_GUEST,
		LOGGED_IN_ACCOUNT,
		LOGGED_IN_GUEST
	};

	/**
	 * Every new screen starts in account-login mode until onCreate finds saved credentials.
	 */
	private EntryButtonState entryButtonState = EntryButtonState.LOG_IN_ACCOUNT;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ccb_login_activity);

		setModId(getIntent().getStringExtra("com.renbera.modules.id"));

		findViewById(R.id.entry_button).setOnClickListener(this);
		findViewById(R.id.find_account).setOnClickListener(this);
		findViewById(R.id.reset_password).setOnClickListener(this);
		findViewById(R.id.guest_login).setOnClickListener(this);
		findViewById(R.id.standard_login).setOnClickListener(this);

		((EditText) findViewById(R.id.username)).setHint(getString(R.string.ccb_username_hint));
		((EditText) findViewById(R.id.credential)).setHint(getString(R.string.ccb_password_hint));

		// Check if user is logged in
		SharedPreferences prefs = getPrefs();
		// Saved account credentials send a new server login. Saved guest credentials open the
		// events list with no server request. Passing "" as the default keeps equals from being
		// called on null.
		if (prefs.contains(PREFS_CREDTYPE) && prefs.getString(PREFS_CREDTYPE, "").equals(CCB_CREDTYPE))
		{
			user = new User();
			user.email = prefs.getString(PREFS_USERNAME, null);
			user.password = prefs.getString(PREFS_PASSWORD, null);
			
			login(user);
		}
		else if (prefs.contains(PREFS_CREDTYPE) && prefs.getString(PREFS_CREDTYPE, "").equals(GUEST_CREDTYPE))
		{
			user = new User();
			user.email = prefs.getString(PREFS_USERNAME, null);
			user.name = prefs.getString(PREFS_NAME, null);
			user.password = prefs.getString(PREFS_PASSWORD, null);
			
			guestLogin(user);
		}
		
		// Runs after any auto-login, so the layout matches the state that login or guestLogin has
		// just set.
		setupFields();
	}

	private SharedPreferences getPrefs()
	{
		return this.getSharedPreferences(PREFS_CCB_LOGIN, Context.MODE_PRIVATE);
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	private void setupFields()
	{
		View login_form = findViewById(R.id.login_form);
		View view_today = findViewById(R.id.view_today);
		
		
		// When logged in, the form is hidden and view_today becomes the way to open the events
		// list.
		if (entryButtonState == EntryButtonState.LOGGED_IN_ACCOUNT || entryButtonState == EntryButtonState.LOGGED_IN_GUEST)
		{
			login_form.setVisibility(View.GONE);
			view_today.setVisibility(View.VISIBLE);
			view_today.setOnClickListener(this);
			
			if (entryButtonState == EntryButtonState.LOGGED_IN_ACCOUNT)
			{
				setupStandardLogin();
			}
			else
			{
				setupGuestLogin();
			}
		}
		else
		{
			login_form.setVisibility(View.VISIBLE);
			view_today.setVisibility(View.GONE);
		}
		
		setupContinueWithButton();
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
		// The cast relies on the LOGIN load producing a CheckInRestMessage.
		checkinMessage = (CheckInRestMessage) message;
		closeProgressDialog();

		// The checks run in order: a missing message or response, then server errors, then the
		// individuals list, then success. An empty list, or a first individual whose user_id is
		// "0", counts as a failed login. That branch also logs out, which resets the button state
		// and deletes the stored credentials.
		if (checkinMessage == null || checkinMessage.response == null)
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_NO_DATA);
		}
		else if (checkinMessage.response.errors != null)
		{
			Message msg = CCBDialogHandler.getMessage(checkinMessage.response);
			dialogHandler.sendMessage(msg);
		}
		else if (checkinMessage.response.individuals == null || checkinMessage.response.individuals.size() == 0
				  ||  (checkinMessage.response.individuals.size() > 0 && checkinMessage.response.individuals.get(0).user_id.equals("0")))
		{
			// This is a failure
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_LOGIN_FAILED);

			// And log the user out
			performLogout();
		}
		else
		{
			if (checkinMessage.response.individuals.get(0).full_name != null)
			{
				// On success only the name is updated. The events list opens later, when
				// view_today is clicked.
				user.name = checkinMessage.response.individuals.get(0).full_name;
			}
		}

	}
	
	private void showEventList()
	{
		Intent intent = new Intent(this, CCBEventsActivity.class);
		intent.putExtra(USER_EXTRA, user);
		intent.putExtra("com.renbera.modules.id", getModId());
		// Each screen this activity opens is passed to authenticate together with the launching
		// intent before it starts.
		authenticate(getIntent(), intent);
		startActivity(intent);
	}

	@Override
	public void onLoaderReset(Loader<RestMessage> loader)
	{
		// Not used
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.entry_button)
		{
			// The same button does different things. For example, in LOG_IN_GUEST it stores the
			// entered email and name and opens the events list. In either LOGGED_IN state it logs
			// out.
			switch (entryButtonState)
			{
				case LOG_IN_ACCOUNT:
					performLogin();
					break;
	
				case LOG_IN_GUEST:
					performGuestLogin();
					break;
					
				case LOGGED_IN_ACCOUNT:
				case LOGGED_IN_GUEST:
					performLogout();
					break;
			}
		}

		else if (view.getId() == R.id.guest_login)
		{
			setupGuestLogin();
		}

		else if (view.getId() == R.id.standard_login)
		{
			setupStandardLogin();
		}

		else if (view.getId() == R.id.find_account)
		{
			// Opens the password-reset screen. Destroying loader 0 stops this activity from
			// receiving a pending login result.
			Intent intent = new Intent(this, CCBForgotPasswordActivity.class);
			intent.putExtra("com.renbera.modules.id", getModId());
			authenticate(getIntent(), intent);
			startActivity(intent);
			getSupportLoaderManager().destroyLoader(0);
		}

		else if (view.getId() == R.id.reset_password)
		{
			// Sets the entry button to the logout text, then opens the sign-up screen and drops
			// loader 0.
			TextView et = (TextView) findViewById(R.id.entry_button);
			et.setText(getString(R.string.ccb_logout_button_txt));

			Intent intent = new Intent(this, CCBCreateAccountActivity.class);
			intent.putExtra("com.renbera.modules.id", getModId());
			authenticate(getIntent(), intent);
			startActivity(intent);
			getSupportLoaderManager().destroyLoader(0);
		}
		
		else if (view.getId() == R.id.view_today)
		{
			showEventList();
		}
	}

	private void setupStandardLogin()
	{
		((EditText) findViewById(R.id.username)).setHint(getString(R.string.ccb_username_hint));

		EditText et	= (EditText) findViewById(R.id.credential);
		et.setHint(getString(R.string.ccb_password_hint));
		et.setText("");
		et.setTransformationMethod(PasswordTransformationMethod.getInstance());
		
		// An active account session stays LOGGED_IN_ACCOUNT. Otherwise the mode switches to
		// account login.
		if (entryButtonState != EntryButtonState.LOGGED_IN_ACCOUNT)
		{
			entryButtonState = EntryButtonState.LOG_IN_ACCOUNT;
		}

		setupContinueWithButton();
	}

	private void setupGuestLogin()
	{
		((EditText) findViewById(R.id.username)).setHint(getString(R.string.ccb_email_hint));

		EditText et	= (EditText) findViewById(R.id.credential);
		et.setHint(getString(R.string.ccb_name_hint));
		et.setText("");
		// A null transformation shows the name field as plain text instead of masking it.
		et.setTransformationMethod(null);
		
		if (entryButtonState != EntryButtonState.LOGGED_IN_GUEST)
		{
			entryButtonState = EntryButtonState.LOG_IN_GUEST;
		}

		setupContinueWithButton();
	}

	/**
	 * Chooses the button text and which mode toggle to show. LOG_IN_ACCOUNT offers the guest
	 * toggle, LOG_IN_GUEST offers the standard toggle, and both logged-in states hide both
	 * toggles.
	 */
	private void setupContinueWithButton()
	{
		TextView tv = (TextView) findViewById(R.id.entry_button);
		TextView standard_login = (TextView) findViewById(R.id.standard_login);
		TextView guest_login = (TextView) findViewById(R.id.guest_login);

		if (entryButtonState == EntryButtonState.LOGGED_IN_ACCOUNT || entryButtonState == EntryButtonState.LOGGED_IN_GUEST)
		{
			tv.setText(getString(R.string.ccb_logout_button_txt));
			standard_login.setVisibility(View.GONE);
			guest_login.setVisibility(View.GONE);
		}
		else if (entryButtonState == EntryButtonState.LOG_IN_ACCOUNT)
		{
			tv.setText(getString(R.string.ccb_login_button_txt));
			standard_login.setVisibility(View.GONE);
			guest_login.setVisibility(View.VISIBLE);
		}
		else if (entryButtonState == EntryButtonState.LOG_IN_GUEST)
		{
			tv.setText(getString(R.string.ccb_continue_button_txt));
			standard_login.setVisibility(View.VISIBLE);
			guest_login.setVisibility(View.GONE);
		}
	}

	private void performLogin()
	{
		user = getFormUser();
		if (validateForm(user))
		{
			// Credentials are saved before the server replies. If the login is rejected,
			// onLoadFinished calls performLogout, which removes them.
			storeCreds(EntryButtonState.LOGGED_IN_ACCOUNT);
			
			// This changes the state of the button as well as the backend so calling the method handles both
			login(user);
		}
	}
	
	private void performLogout()
	{
		// Clears the entire preferences file, not just the login keys.
		clearCreds();
		
		// Now go back to the login screen
		EditText credential	= (EditText) findViewById(R.id.credential);

		// Clear form
		((EditText) findViewById(R.id.username)).setText("");
		credential.setText("");
		credential.setHint(getString(R.string.ccb_password_hint));
		credential.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

		TextView et = (TextView) findViewById(R.id.entry_button);
		et.setText(getString(R.string.ccb_login_button_txt));

		// The state must be reset before setupFields so that the form shows again and the button
		// text reads login.
		entryButtonState = EntryButtonState.LOG_IN_ACCOUNT;
		
		setupFields();
	}
	
	private void performGuestLogin()
	{
		// The guest path does no validation. Because the form is read while in LOG_IN_GUEST, the
		// credential field becomes user.name, which storeCreds then saves under PREFS_NAME.
		user = getFormUser();
		storeCreds(EntryButtonState.LOGGED_IN_GUEST);
		guestLogin(user);
	}
	
	private void guestLogin(User user)
	{
		TextView tv = (TextView) findViewById(R.id.entry_button);
		tv.setText(getString(R.string.ccb_logout_button_txt));
		
		// Guest entry is treated as logged in at once, because it makes no server request.
		entryButtonState = EntryButtonState.LOGGED_IN_GUEST;

		Intent intent = new Intent(this, CCBEventsActivity.class);
		intent.putExtra(USER_EXTRA, user);
		intent.putExtra("com.renbera.modules.id", getModId());
		authenticate(getIntent(), intent);
		startActivity(intent);
		// Drops loader 0 so that no earlier account-login result can reach this screen after the
		// switch to guest.
		getSupportLoaderManager().destroyLoader(0);
		
		setupFields();
	}

	private void login(User user)
	{
		TextView tv = (TextView) findViewById(R.id.entry_button);
		tv.setText(getString(R.string.ccb_logout_button_txt));

		openProgressDialog();
		// The state is set to logged in before the request finishes. A failed reply reverts it
		// through performLogout.
		entryButtonState = EntryButtonState.LOGGED_IN_ACCOUNT;

		Bundle b = getAuthenticatedBundle(getIntent());
		b.putInt("RequestType", CCBLoader.RequestType.LOGIN.ordinal());
		b.putSerializable(USER_EXTRA, user);

		// Loader id 0 is shared with the destroyLoader calls in this class, so starting or
		// destroying one replaces the other.
		getSupportLoaderManager().restartLoader(0, b, this);
		
		setupFields();
	}
	
	/**
	 * Reads the user field, not the argument. Email and password are written for both types, and
	 * only a guest login also writes the name.
	 */
	private void storeCreds(EntryButtonState type)
	{
		SharedPreferences.Editor ed = getPrefs().edit();
		if (type == EntryButtonState.LOGGED_IN_GUEST)
		{
			ed.putString(PREFS_CREDTYPE, GUEST_CREDTYPE);
			ed.putString(PREFS_NAME, user.name);
		}
		else if (type == EntryButtonState.LOGGED_IN_ACCOUNT)
		{
			ed.putString(PREFS_CREDTYPE, CCB_CREDTYPE);		
		}
		
		ed.putString(PREFS_USERNAME, user.email);
		ed.putString(PREFS_PASSWORD, user.password);
		
		// commit writes to storage synchronously, so a later onCreate finds the saved credentials.
		ed.commit();
	}
	
	private void clearCreds()
	{
		SharedPreferences.Editor ed = getPrefs().edit();
		ed.clear();
		ed.commit();
	}

	private boolean validateForm(User user)
	{
		// Only emptiness is checked. The username is not trimmed, so an email made only of spaces
		// passes.
		if (user.email.equals("") || user.email.isEmpty())
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_EMPTY_EMAIL);
			return false;
		}

		// Just validate the password
		if (!validatePassword(user.password))
		{
			dialogHandler.sendEmptyMessage(CCBDialogHandler.MSG_BAD_PASSWORD);
			return false;
		}

		return true;
	}

	/**
	 * A valid password has at least 6 characters and at least one character that is not a letter a
	 * to z in either case. For example, "secret" fails because it is all letters, "secret1"
	 * passes, and "ab1" fails because it is too short. A null password makes the matcher throw,
	 * and the catch turns that into false.
	 */
	private boolean validatePassword(String password)
	{
		try
		{
			Pattern p = Pattern.compile("[^a-z]", Pattern.CASE_INSENSITIVE);
			Matcher compared = p.matcher(password);
	
			if (password.length() >= 6 && compared.find())
			{
				return true;
			}
		}
		catch (Exception e)
		{}
		return false;
	}

	/**
	 * The username is used as typed, without trimming. The credential becomes the name in guest
	 * mode or the password in account mode, and in either logged-in state neither is set.
	 */
	private User getFormUser()
	{
		User u = new User();

		// This will work for both guest and user
		u.email = ((EditText) findViewById(R.id.username)).getText().toString();

		String credential = ((EditText) findViewById(R.id.credential)).getText().toString();
		
		if (entryButtonState == EntryButtonState.LOG_IN_GUEST)
		{
			u.name			= credential;
		}
		else if (entryButtonState == EntryButtonState.LOG_IN_ACCOUNT)
		{
			u.password		= credential;
		}

		return u;
	}

}
