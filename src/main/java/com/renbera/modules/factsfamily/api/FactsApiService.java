/*
 * Base class for the API services: it loads the saved login values from SharedPreferences once, at
 * construction, and wraps each request so that it runs only after AppAuth has supplied fresh
 * tokens. callWithFreshTokens gets the current AuthState, saves any refreshed tokens to memory and
 * preferences, hands the token to the shared AuthInterceptor, and only then builds and subscribes
 * the request. After construction, only updateToken changes the access token and token id fields.
 */
package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;
import android.util.Log;

import com.renbera.helpers.Retrofit.AuthInterceptor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;

public abstract class FactsApiService {
    private static final String TAG = FactsApiService.class.getSimpleName();
    protected SharedPreferences mSharedPrefs;
    protected AuthStateManager mAuthStateManager;
    protected AuthorizationService mAuthService;
    protected AuthInterceptor mTokenInterceptor;
    protected String mUsername;
    protected String mTokenId;
    protected String mAccessToken;
    protected String mLoginTime;
    protected String mDistrictCode;
    protected String mLoginType;

    public FactsApiService(SharedPreferences sharedPreferences, AuthStateManager authStateManager, AuthorizationService authService, AuthInterceptor interceptor) {
        mSharedPrefs = sharedPreferences;
        mAuthStateManager = authStateManager;
        mAuthService = authService;
        mTokenInterceptor = interceptor;

        // Missing keys fall back to "", so a service built before login holds empty strings rather
        // than nulls.
        mUsername = mSharedPrefs.getString("UserName", "");
        mTokenId = mSharedPrefs.getString("tokenId", "");
        mAccessToken = mSharedPrefs.getString("accessToken", "");
        mLoginTime = mSharedPrefs.getString("loginTime", "");
        mDistrictCode = mSharedPrefs.getString("districtCode", "");
        mLoginType = mSharedPrefs.getString("loginType", "");
    }

    protected void updateToken(String accessToken, String tokenId) {
        mAccessToken = accessToken;
        mTokenId = tokenId;
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so base64AuthString can read the new token right away.
        mSharedPrefs.edit().putString("accessToken", mAccessToken).putString("tokenId", mTokenId).apply();
    }

    protected void clearToken() {
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        editor.remove("tokenId");
        editor.remove("accessToken");
        mAuthStateManager.replace(new AuthState());
        // commit() writes synchronously, so the removal is on disk before the observer is told of
        // the failure.
        editor.commit();
    }

    protected String base64AuthString() {
        return mSharedPrefs.getString("accessToken", "");
    }

    /**
     * Creating the Observable is deferred, so the request is built only after the token has been
     * refreshed.
     */
    protected interface ApiCall<T> {
        Observable<T> call();
    }

    /**
     * Calls the FACTS API once the tokens are fresh: refreshed (and kept) when they have expired; a failed refresh
     * signs the family out and fails the call.
     */
    protected <T> void callWithFreshTokens(Observer<T> observer, ApiCall<T> apiCall) {
        AuthState authState = mAuthStateManager.getCurrent();
        authState.performActionWithFreshTokens(mAuthService,
                (accessToken, idToken, ex) -> {
                    // On failure the request is never created; the stored tokens and AuthState are
                    // reset before the observer gets the error.
                    if (ex != null) {
                        Log.e(TAG, "Token Refresh failed: " + ex.getLocalizedMessage());
                        clearToken();
                        observer.onError(ex);
                        return;
                    }

                    // keep the tokens a refresh may have brought
                    mAuthStateManager.replace(authState);
                    updateToken(accessToken, idToken);
                    // Must run before apiCall.call(), so the request goes out with the token just
                    // stored.
                    mTokenInterceptor.setToken(base64AuthString());
                    // The network work runs on the io scheduler and results reach the observer on
                    // the Android main thread.
                    apiCall.call().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                });
    }
}
