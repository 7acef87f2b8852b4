package com.renbera.modules.factsfamily.api;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.renbera.general.Constants;
import com.renbera.general.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import org.apache.commons.io.IOUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The FACTS sign-in (OAuth / OpenID Connect) configuration: the client, its redirect and scopes, read from the
 * settings file shipped with the app (res/raw/facts_auth_config.json), and the endpoints of the FACTS accounts
 * server, whose paths the file gives relative to the server's address (the setting Constants.SETTING_FACTS_ACCOUNTS_URL).
 */
public class AuthConfiguration {
    private static final int CONNECTION_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(15);
    private static final int READ_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(10);

    private final String mClientId;
    private final Uri mRedirectUri;
    private final String mScope;
    private final Uri mDiscoveryUri;
    private final Uri mAuthEndpointUri;
    private final Uri mTokenEndpointUri;
    private final boolean mHttpsRequired;

    public AuthConfiguration(Context context) {
        JSONObject config;
        try (InputStream in = context.getResources().openRawResource(R.raw.facts_auth_config)) {
            config = new JSONObject(IOUtils.toString(in, StandardCharsets.UTF_8));
        } catch (IOException | JSONException ex) {
            throw new IllegalStateException("Unable to read the FACTS sign-in configuration", ex);
        }

        String accountsUrl = Constants.getFactsAccountsUrl();
        Uri accountsUri = Uri.parse(accountsUrl);

        mClientId = config.optString("client_id");
        mRedirectUri = Uri.parse(config.optString("redirect_uri"));
        mScope = config.optString("authorization_scope");
        mDiscoveryUri = endpoint(accountsUri, config.optString("discovery_path"));
        mAuthEndpointUri = endpoint(accountsUri, config.optString("authorization_endpoint_path"));
        mTokenEndpointUri = endpoint(accountsUri, config.optString("token_endpoint_path"));
        mHttpsRequired = "https".equalsIgnoreCase(accountsUri.getScheme());
    }

    private static Uri endpoint(Uri accountsUri, String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        return accountsUri.buildUpon().appendEncodedPath(path).build();
    }

    public String getClientId() {
        return mClientId;
    }

    public Uri getRedirectUri() {
        return mRedirectUri;
    }

    public String getScope() {
        return mScope;
    }

    /**
     * The OpenID discovery document of the accounts server, read when the file names no explicit endpoints.
     */
    @Nullable
    public Uri getDiscoveryUri() {
        return mDiscoveryUri;
    }

    @Nullable
    public Uri getAuthEndpointUri() {
        return mAuthEndpointUri;
    }

    @Nullable
    public Uri getTokenEndpointUri() {
        return mTokenEndpointUri;
    }

    /**
     * How AppAuth reaches the accounts server: over HTTPS only, as AppAuth requires, unless the accounts server
     * setting itself is a plain http address (a server on this machine).
     */
    public ConnectionBuilder getConnectionBuilder() {
        if (mHttpsRequired) {
            return DefaultConnectionBuilder.INSTANCE;
        }
        return uri -> {
            HttpURLConnection conn = (HttpURLConnection) new URL(uri.toString()).openConnection();
            conn.setConnectTimeout(CONNECTION_TIMEOUT_MS);
            conn.setReadTimeout(READ_TIMEOUT_MS);
            conn.setInstanceFollowRedirects(false);
            return conn;
        };
    }
}
