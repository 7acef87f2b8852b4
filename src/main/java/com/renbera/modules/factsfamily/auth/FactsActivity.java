/*
 * Gates entry to a FACTS screen behind sign-in. If the stored sign-in is already authorized,
 * onCreate forwards at once; otherwise it asks the view model to prepare the sign-in page. The
 * view model answers through the FactsActivityCallback methods. The intent it returns is launched
 * for a result, and that result goes back to the view model. onAuthorized finally starts the
 * destination intent and closes this screen. The saved flag stops a recreated screen from opening
 * the sign-in page a second time.
 */
package com.renbera.modules.factsfamily.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renbera.general.R;
import com.renbera.general.base.BaseActivity;
import com.renbera.general.databinding.ActivityFactsAuthBinding;
import com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel;

/**
 * The FACTS sign-in gate: opens the FACTS screen it was given (the Intent extra "factsDestinationIntent") once the
 * user is signed in to FACTS, signing in first through the FACTS sign-in page when needed.
 */
public class FactsActivity extends BaseActivity<FactsAuthViewModel, ActivityFactsAuthBinding> implements FactsActivityCallback {
    public static final String EXTRA_DESTINATION_INTENT = "factsDestinationIntent";
    private static final String KEY_AUTHORIZATION_STARTED = "authorizationStarted";
    /**
     * Request code that separates the sign-in page's result from any other result this screen
     * receives.
     */
    private static final int RC_AUTH = 100;

    private boolean authorizationStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getViewModel().isAuthorized()) {
            onAuthorized();
            return;
        }

        // the sign-in page may already be open for an earlier instance of this screen
        authorizationStarted = savedInstanceState != null && savedInstanceState.getBoolean(KEY_AUTHORIZATION_STARTED);
        // Only the first instance starts sign-in; a recreated one waits for onActivityResult
        // instead.
        if (!authorizationStarted) {
            authorizationStarted = true;
            getViewModel().startAuthorization(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_AUTHORIZATION_STARTED, authorizationStarted);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_AUTH) {
            return;
        }
        // A null data intent carries no response to parse, so it is handled like a cancel.
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            // the user left the sign-in page
            finish();
            return;
        }
        getViewModel().handleAuthorizationResponse(data, this);
    }

    @Override
    public void onAuthorizationIntentReady(Intent authorizationIntent) {
        startActivityForResult(authorizationIntent, RC_AUTH);
    }

    @Override
    public void onAuthorized() {
        // Without a destination extra, the screen simply closes after sign-in.
        Intent destination = getIntent().getParcelableExtra(EXTRA_DESTINATION_INTENT);
        if (destination != null) {
            startActivity(destination);
        }
        finish();
    }

    @Override
    public void onAuthorizationFailed(String message) {
        // The screen stays open after a failure; it closes only through
        // onErrorDialogButtonClicked.
        showError(message);
    }

    @Override
    public void onErrorDialogButtonClicked() {
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_facts_auth;
    }

    @Override
    protected Class<? extends FactsAuthViewModel> getViewModelType() {
        return FactsAuthViewModel.class;
    }

    @Override
    protected void setViewModelType(Class<? extends FactsAuthViewModel> viewModelType) {

    }
}
