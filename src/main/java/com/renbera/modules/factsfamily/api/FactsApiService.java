package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;

public abstract class FactsApiService {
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
        mSharedPrefs.edit().putString("accessToken", mAccessToken).putString("tokenId", mTokenId).apply();
    }

    protected void clearToken() {
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        editor.remove("tokenId");
        editor.remove("accessToken");
        mAuthStateManager.replace(new AuthState());
        editor.commit();
    }

    protected String base64AuthString() {
        return mSharedPrefs.getString("accessToken", "");
    }
}
