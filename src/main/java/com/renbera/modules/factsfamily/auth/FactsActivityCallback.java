package com.renbera.modules.factsfamily.auth;

import android.content.Intent;

/**
 * What the FACTS sign-in tells the screen that asked for it.
 */
public interface FactsActivityCallback {

    /**
     * The FACTS sign-in page is ready to be opened; it answers with the redirect AppAuth receives.
     *
     * @param authorizationIntent the intent that opens it
     */
    void onAuthorizationIntentReady(Intent authorizationIntent);

    /**
     * The user is signed in to FACTS.
     */
    void onAuthorized();

    /**
     * The sign-in failed.
     *
     * @param message what to tell the user
     */
    void onAuthorizationFailed(String message);
}
