package com.renbera.modules.factsfamily.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.renbera.general.R;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

/**
 * Keeps the FACTS sign-in state (AppAuth's AuthState) in the app's shared preferences, as AppAuth's JSON, so that
 * every part of the app sees the same sign-in.
 */
public class AuthStateManager {
    private static final String TAG = AuthStateManager.class.getSimpleName();
    private static final String KEY_STATE = "authState";

    private final SharedPreferences mPrefs;

    // the state last read or stored, with its JSON: handed out again while the stored JSON is the same, so that calls
    // made together share one token refresh (AppAuth queues them on the state that refreshes)
    private AuthState mCurrent;
    private String mCurrentJson;

    public AuthStateManager(Context context) {
        mPrefs = context.getSharedPreferences(context.getString(R.string.shared_preferences_key), Context.MODE_PRIVATE);
    }

    /**
     * The stored sign-in state; a new, unauthorized one when none is stored.
     */
    public synchronized AuthState getCurrent() {
        String json = mPrefs.getString(KEY_STATE, null);
        if (json == null) {
            return new AuthState();
        }
        if (mCurrent != null && json.equals(mCurrentJson)) {
            return mCurrent;
        }
        try {
            mCurrent = AuthState.jsonDeserialize(json);
            mCurrentJson = json;
            return mCurrent;
        } catch (JSONException ex) {
            Log.w(TAG, "Failed to read the stored AuthState: " + ex.getLocalizedMessage());
            return new AuthState();
        }
    }

    /**
     * Stores the given sign-in state in place of the current one.
     */
    public synchronized AuthState replace(AuthState state) {
        String json = state.jsonSerializeString();
        mPrefs.edit().putString(KEY_STATE, json).commit();
        mCurrent = state;
        mCurrentJson = json;
        return state;
    }

    public synchronized AuthState updateAfterAuthorization(AuthorizationResponse response, AuthorizationException ex) {
        AuthState current = getCurrent();
        current.update(response, ex);
        return replace(current);
    }

    public synchronized AuthState updateAfterTokenResponse(TokenResponse response, AuthorizationException ex) {
        AuthState current = getCurrent();
        current.update(response, ex);
        return replace(current);
    }
}
