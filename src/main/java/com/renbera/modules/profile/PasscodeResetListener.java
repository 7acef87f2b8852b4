package com.renbera.modules.profile;

/**
 * Told on the main thread how a giving passcode reset request (EndUserPasscodeResetTask) went.
 */
public interface PasscodeResetListener {

    void onPasscodeResetSuccessful();

    void onPasscodeResetFailed(String errorMessage);
}
