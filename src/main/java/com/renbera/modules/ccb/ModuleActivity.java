package com.renbera.modules.ccb;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.renbera.general.CoreActivity;
import com.renbera.general.MyModule;
import com.renbera.general.MyProgressDialog;

/**
 * The base of the CCB screens, classic screens in the app's frame with its navigation menu. A CCB module's intent
 * (addIntentExtras) carries the module's id and title and the CCB API account of its details: the endpoint (the
 * church's CCB site or its api.php) and the API user's name and password. Each screen hands the account on to the
 * screens it opens (authenticate) and to its CCBLoader requests (getAuthenticatedBundle).
 */
public class ModuleActivity extends CoreActivity
{
	public static final String MODULE_ID_EXTRA = "com.renbera.modules.id";
	public static final String TITLE_EXTRA = "com.renbera.modules.ccb.title";
	public static final String ENDPOINT_EXTRA = "com.renbera.modules.ccb.endpoint";
	public static final String USERNAME_EXTRA = "com.renbera.modules.ccb.username";
	public static final String PASSWORD_EXTRA = "com.renbera.modules.ccb.password";
	public static final String USER_EXTRA = "User";

	private String modId = null;
	private Dialog progressDialog = null;

	public static void addIntentExtras(Intent intent, MyModule module)
	{
		intent.putExtra(MODULE_ID_EXTRA, module.getModuleId());
		intent.putExtra(TITLE_EXTRA, module.getModuleTitle());
		intent.putExtra(ENDPOINT_EXTRA, module.getCCBEndpoint());
		intent.putExtra(USERNAME_EXTRA, module.getCCBUsername());
		intent.putExtra(PASSWORD_EXTRA, module.getCCBPassword());
	}

	public void setModId(String modId)
	{
		this.modId = modId;
	}

	public String getModId()
	{
		return modId;
	}

	/**
	 * A new bundle for a CCBLoader request, holding the CCB account the given intent carries.
	 */
	public Bundle getAuthenticatedBundle(Intent intent)
	{
		Bundle bundle = new Bundle();
		bundle.putString(ENDPOINT_EXTRA, intent.getStringExtra(ENDPOINT_EXTRA));
		bundle.putString(USERNAME_EXTRA, intent.getStringExtra(USERNAME_EXTRA));
		bundle.putString(PASSWORD_EXTRA, intent.getStringExtra(PASSWORD_EXTRA));
		return bundle;
	}

	/**
	 * Hands the CCB account of one screen's intent on to the intent of the next screen, and the signed-in user
	 * (extra "User") when the first has one.
	 */
	public void authenticate(Intent from, Intent to)
	{
		to.putExtras(getAuthenticatedBundle(from));
		if (from.hasExtra(USER_EXTRA))
			to.putExtra(USER_EXTRA, from.getSerializableExtra(USER_EXTRA));
	}

	public void openProgressDialog()
	{
		if (progressDialog != null && progressDialog.isShowing())
			return;
		if (isFinishing())
			return;
		progressDialog = MyProgressDialog.show(this, "", "", true, false);
	}

	public void closeProgressDialog()
	{
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		progressDialog = null;
	}

	@Override
	protected void onDestroy()
	{
		closeProgressDialog();
		super.onDestroy();
	}
}
