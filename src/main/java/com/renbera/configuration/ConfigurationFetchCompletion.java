package com.renbera.configuration;

/**
 * Told by {@link ConfigurationManager#fetchConfiguration} how the fetch of the app's configuration went.
 */
public interface ConfigurationFetchCompletion {

    void configurationFetchSuccessful();

    void configurationFetchFailed();

    /**
     * The fetch is over: the dialog with this id, shown while it ran, is done with.
     */
    void configurationFetchPresentDialog(int dialogId);
}
