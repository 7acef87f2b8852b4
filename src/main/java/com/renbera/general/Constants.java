package com.renbera.general;

import android.content.Context;

/**
 * Server addresses and API paths.
 *
 * Every server host is a setting: a JVM system property of the app's host (Robolectric) named below, with the
 * production host as its default. A system property, because the app reaches its API in its Application's
 * constructor (EncryptionUtility), before Android gives the application a Context to read preferences with.
 */
public class Constants {

    public static final String REST_INTERACTIVE_VIDEO_PATH = "api/v2/interactive-video/";

    public static final String SETTING_BASE_URL = "renbera.base_url";
    public static final String SETTING_APPSERVER_URL = "renbera.appserver_url";
    public static final String SETTING_FACTS_API_URL = "renbera.facts_api_url";
    public static final String SETTING_FACTS_ACCOUNTS_URL = "renbera.facts_accounts_url";
    public static final String SETTING_VIDEOS_URL = "renbera.videos_url";
    public static final String SETTING_IP_SERVICE_URL = "renbera.ipservice_url";
    public static final String SETTING_LOG_URL = "renbera.log_url";
    public static final String SETTING_GEOCODE_URL = "renbera.geocode_url";
    public static final String SETTING_IMAGES_URL = "renbera.images_url";
    public static final String SETTING_AIREAL_URL = "renbera.aireal_url";

    public static String getBaseUrl(Context context) {
        return setting(SETTING_BASE_URL, "https://api-host.example/");
    }

    /** The profile and auth-token server. */
    public static String getAppServerUrl() {
        return setting(SETTING_APPSERVER_URL, "https://appserver.example/");
    }

    /** The FACTS sign-in server (no trailing slash). */
    public static String getFactsAccountsUrl() {
        return setting(SETTING_FACTS_ACCOUNTS_URL, "https://accounts.renweb.com");
    }

    /** The image host of profile photos. */
    public static String getImagesUrl() {
        return setting(SETTING_IMAGES_URL, "https://images-host.example/");
    }

    public static String setting(String name, String defaultValue) {
        return System.getProperty(name, defaultValue);
    }
}
