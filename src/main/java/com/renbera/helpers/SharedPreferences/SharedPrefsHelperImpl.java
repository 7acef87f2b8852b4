/*
 * Stores strings and integers in the app's private preferences file, named from the package name
 * plus ".prefs", and derives a device identifier. The identifier is read from secure settings on
 * first use, cached in the same file under a fixed key, and served from that cache afterwards.
 */
package com.renbera.helpers.SharedPreferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

public class SharedPrefsHelperImpl implements SharedPrefsHelper {
    private static final String TAG = SharedPrefsHelperImpl.class.getSimpleName();
    private static String IDENTIFIER_PREFERENCE_NAME = "com.aware3.prefs.identifier";

	private Context context;
	private SharedPreferences preferences;

	public SharedPrefsHelperImpl(Context context) {
		this.context = context;
		preferences = context.getSharedPreferences(context.getPackageName() + ".prefs", Context.MODE_PRIVATE);
	}

	@Override
	public String getStringValue(String key) {
        // Null means the key is absent.
        return preferences.getString(key, null);
	}

	@Override
	public void putInt(String key, Integer value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure.
        editor.apply();
    }

    @Override
    public Integer getIntValue(String key) {
        // Absent keys return -1, so a stored -1 cannot be told apart from a missing value.
        return preferences.getInt(key, -1);
    }

    @Override
	public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

	@Override
	public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();

    }

    /**
	 * Returns $android_id in secure settings if possible.
	 */
	@Override
	public String getDeviceIdentifier() {
		String identifier = openIdentifier();
		// An empty identifier is reported as null.
		if (!identifier.equals("")) {
		    return identifier;
		}
	    return null;
	}

	/**
	 * Opens the identifier from the shared preferences.
	 */
	private String openIdentifier() {
		String identifier = preferences.getString(IDENTIFIER_PREFERENCE_NAME, "");
		if (identifier == null | identifier.equals(""))
			identifier = generateIdentifier();

		// The identifier is written to the debug log on every lookup.
		Log.d(TAG, "Identifier: " + identifier);

		return identifier;
	}

	/**
	 * Retrieves and saves the $android_id from secure settings.
	 */
	private String generateIdentifier() {
		@SuppressLint("HardwareIds")
		String identifier = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(IDENTIFIER_PREFERENCE_NAME, identifier);
		editor.apply();
		return identifier;
	}
}
