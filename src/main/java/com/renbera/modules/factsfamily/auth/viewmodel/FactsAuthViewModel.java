/*
 * Drives the FACTS sign-in for FactsActivity and reports back only through FactsActivityCallback.
 * startAuthorization picks the endpoints, either from the configuration or from a discovery fetch.
 * requestAuthorization resets the stored AuthState and builds the browser intent. The activity
 * then passes the page's result to handleAuthorizationResponse. That method records the result,
 * exchanges the code for tokens, copies the tokens to shared preferences, clears the gradebook's
 * student cache and fetches the user info. Failures are logged and reported through
 * onAuthorizationFailed with a fixed message, but a failed user info fetch still counts as signed
 * in.
 */
package com.renbera.modules.factsfamily.auth.viewmodel;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.renbera.modules.factsfamily.api.AnnouncementsApiService;
import com.renbera.modules.factsfamily.api.AuthConfiguration;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.modules.factsfamily.auth.FactsActivityCallback;
import com.renbera.modules.factsfamily.gradebook.GradebookRepository;
import com.renbera.modules.profile.api.model.UserInfo;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;

import org.apache.commons.lang3.StringUtils;

/**
 * The FACTS sign-in (AppAuth, authorization code with PKCE): asks the FACTS accounts server for the sign-in page,
 * exchanges the code its redirect brings for tokens, keeps them, and reads the user's FACTS account info.
 */
public class FactsAuthViewModel extends ViewModel {
    private static final String TAG = FactsAuthViewModel.class.getSimpleName();
    /**
     * Shown for every failure except a missing browser, so server error details go only to the
     * log.
     */
    private static final String ERROR_MESSAGE = "Whoops, looks like something went wrong signing in to Family Portal. Please try again later.";
    private static final String NO_BROWSER_MESSAGE = "A web browser is needed to sign in to Family Portal.";

    private final AuthStateManager authStateManager;
    private final AuthConfiguration configuration;
    private final AuthorizationService authService;
    private final SharedPreferences sharedPreferences;
    private final AnnouncementsApiService apiService;
    private final GradebookRepository gradebookRepository;

    @Inject
    public FactsAuthViewModel(AuthStateManager authStateManager, AuthConfiguration configuration, AuthorizationService authService, SharedPreferences sharedPreferences, AnnouncementsApiService apiService, GradebookRepository gradebookRepository) {
        this.authStateManager = authStateManager;
        this.configuration = configuration;
        this.authService = authService;
        this.sharedPreferences = sharedPreferences;
        this.apiService = apiService;
        this.gradebookRepository = gradebookRepository;
    }

    /**
     * Reads the stored state on each call, so the result reflects the latest replace or update
     * made through the AuthStateManager.
     */
    public boolean isAuthorized() {
        return authStateManager.getCurrent().isAuthorized();
    }

    /**
     * Prepares the FACTS sign-in page, from the configured endpoints, else from the server's discovery document.
     */
    public void startAuthorization(FactsActivityCallback callback) {
        // Discovery is skipped only when both endpoints are configured; with just one of them, the
        // discovery URI is used.
        if (configuration.getAuthEndpointUri() != null && configuration.getTokenEndpointUri() != null) {
            requestAuthorization(new AuthorizationServiceConfiguration(configuration.getAuthEndpointUri(), configuration.getTokenEndpointUri()), callback);
            return;
        }

        // fetchFromUrl runs asynchronously and calls back later. The connection builder lets
        // discovery reach a plain http accounts server as well as an HTTPS one.
        AuthorizationServiceConfiguration.fetchFromUrl(configuration.getDiscoveryUri(), (serviceConfiguration, ex) -> {
            if (serviceConfiguration == null) {
                Log.e(TAG, "Failed to retrieve the FACTS discovery document: " + (ex != null ? ex.getLocalizedMessage() : ""));
                callback.onAuthorizationFailed(ERROR_MESSAGE);
                return;
            }
            requestAuthorization(serviceConfiguration, callback);
        }, configuration.getConnectionBuilder());
    }

    private void requestAuthorization(AuthorizationServiceConfiguration serviceConfiguration, FactsActivityCallback callback) {
        // a new sign-in starts from a state that knows the server only
        authStateManager.replace(new AuthState(serviceConfiguration));

        // Builds an authorization code request; AppAuth's builder adds a PKCE code verifier and a
        // random state value by default.
        AuthorizationRequest request = new AuthorizationRequest.Builder(
                serviceConfiguration,
                configuration.getClientId(),
                ResponseTypeValues.CODE,
                configuration.getRedirectUri())
                .setScope(configuration.getScope())
                .build();

        Intent authorizationIntent;
        try {
            // Getting the intent throws ActivityNotFoundException when no browser can open the
            // page; the freshly reset state remains stored.
            authorizationIntent = authService.getAuthorizationRequestIntent(request);
        } catch (ActivityNotFoundException ex) {
            Log.e(TAG, "No browser to open the FACTS sign-in page");
            callback.onAuthorizationFailed(NO_BROWSER_MESSAGE);
            return;
        }
        callback.onAuthorizationIntentReady(authorizationIntent);
    }

    /**
     * Completes the sign-in with what the sign-in page answered: exchanges its code for tokens, then reads the
     * user's FACTS account info.
     *
     * @param data the result of the sign-in page (AppAuth's authorization response or error)
     */
    public void handleAuthorizationResponse(Intent data, FactsActivityCallback callback) {
        AuthorizationResponse response = AuthorizationResponse.fromIntent(data);
        AuthorizationException ex = AuthorizationException.fromIntent(data);
        // The result is stored first, whether success or error, so that the AuthState holds the
        // response whose code is exchanged next.
        authStateManager.updateAfterAuthorization(response, ex);

        if (response == null) {
            Log.e(TAG, "Authorization failed: " + (ex != null ? ex.getLocalizedMessage() : ""));
            callback.onAuthorizationFailed(ERROR_MESSAGE);
            return;
        }

        // The token exchange runs asynchronously; the lambda runs when the server answers or the
        // request fails.
        authService.performTokenRequest(response.createTokenExchangeRequest(), (tokenResponse, tokenException) -> {
            AuthState authState = authStateManager.updateAfterTokenResponse(tokenResponse, tokenException);
            // isAuthorized requires a stored access or ID token and no stored error, so a failed
            // exchange lands here even when tokenException is null.
            if (!authState.isAuthorized()) {
                Log.e(TAG, "Token exchange failed: " + (tokenException != null ? tokenException.getLocalizedMessage() : ""));
                callback.onAuthorizationFailed(ERROR_MESSAGE);
                return;
            }

            // Copies the tokens under fixed keys outside the AuthState JSON; apply updates the
            // in-memory preferences at once and writes to disk later.
            sharedPreferences.edit()
                    .putString("accessToken", authState.getAccessToken())
                    .putString("tokenId", authState.getIdToken())
                    .apply();
            // the students kept for the family signed in before may not be this family's
            gradebookRepository.clearStudentsCache();

            // Sign-in is reported complete only from fetchUserInfo, after this account info call
            // ends.
            fetchUserInfo(callback);
        });
    }

    private void fetchUserInfo(FactsActivityCallback callback) {
        apiService.getUserInfo(new DisposableObserver<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                // A null or empty code writes nothing, so any code already stored stays.
                if (!StringUtils.isEmpty(userInfo.pwCode)) {
                    sharedPreferences.edit().putString("parentsWebCode", userInfo.pwCode).apply();
                }
            }

            @Override
            public void onError(Throwable e) {
                // the FACTS screens ask for it again when they need it
                Log.e(TAG, "Error retrieving UserInfo: " + e.getLocalizedMessage());
                // Sign-in still counts as done here because the tokens are already stored.
                sharedPreferences.edit().remove("parentsWebCode").apply();
                callback.onAuthorized();
            }

            @Override
            public void onComplete() {
                // RxJava delivers onNext before onComplete, so any code is already saved when the
                // activity moves on.
                callback.onAuthorized();
            }
        });
    }
}
