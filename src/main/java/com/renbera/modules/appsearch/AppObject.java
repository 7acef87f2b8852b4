/*
 * Holds one app's fields as plain values, each null (false for listingOnly) until its setter runs.
 * Getters return exactly what was set, with no defaults, parsing or checks. CalendarApiService
 * reads authToken from it for each events request.
 */
package com.renbera.modules.appsearch;

/**
 * An app of the platform: found by the app search, or by the package name of this build.
 */
public class AppObject {

    private String appId;
    private String apiKey;
    private String appName;
    private String appSubtitle;
    private String appImage;
    private String packageId;
    /**
     * Kept as text, exactly as given; nothing here parses, formats or compares it.
     */
    private String distance;
    /**
     * Passed by CalendarApiService with every events request; a token that was never set goes
     * along as null.
     */
    private String authToken;
    /**
     * False unless setListingOnly(true) is called.
     */
    private boolean listingOnly;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppSubtitle() {
        return appSubtitle;
    }

    public void setAppSubtitle(String appSubtitle) {
        this.appSubtitle = appSubtitle;
    }

    public String getAppImage() {
        return appImage;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public boolean isListingOnly() {
        return listingOnly;
    }

    public void setListingOnly(boolean listingOnly) {
        this.listingOnly = listingOnly;
    }
}
