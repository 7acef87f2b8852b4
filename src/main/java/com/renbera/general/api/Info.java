/*
 * Holds app-wide settings: text messages, analytics identifiers, layout and status strings, image
 * references and the nested Backgrounds and Push objects. Each getter returns its field exactly as
 * stored, including null when the field is unset, and nothing here is created on demand.
 */
package com.renbera.general.api;

public class Info {

    protected String aboutUs;
    protected String analyticsAndroid;
    protected String analyticsKey;
    protected Backgrounds backgrounds;
    protected String fbLoginMessage;
    protected String fbPostMessage;
    protected String layout;
    protected Push push;
    /**
     * A boxed Integer, so an absent value is null rather than 0, and unboxing it without a check
     * throws.
     */
    protected Integer supportedAndroid;
    protected String supportedVersion;
    protected String appStatus;
    /**
     * hideTileLabels and chatEnabled are flags kept as strings, and this class fixes no set of
     * accepted values for them.
     */
    protected String hideTileLabels;
    protected String headerBannerLogo;
    protected String notificationHeaderImage;
    protected String notificationHeaderImageWide;
    protected String tagsTitle;
    protected String lockedTagsError;
    protected String chatEnabled;

    public String getAboutUs() {
        return aboutUs;
    }

    public String getAnalyticsAndroid() {
        return analyticsAndroid;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    /**
     * Unlike the list holders in this package, this getter creates nothing when the field is unset
     * and can return null.
     */
    public Backgrounds getBackgrounds() {
        return backgrounds;
    }

    public String getFbLoginMessage() {
        return fbLoginMessage;
    }

    public String getFbPostMessage() {
        return fbPostMessage;
    }

    public String getLayout() {
        return layout;
    }

    public Push getPush() {
        return push;
    }

    public Integer getSupportedAndroid() {
        return supportedAndroid;
    }

    public String getSupportedVersion() {
        return supportedVersion;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public String getHideTileLabels() {
        return hideTileLabels;
    }

    public String getHeaderBannerLogo() {
        return headerBannerLogo;
    }

    public String getNotificationHeaderImage() {
        return notificationHeaderImage;
    }

    public String getNotificationHeaderImageWide() {
        return notificationHeaderImageWide;
    }

    public String getTagsTitle() {
        return tagsTitle;
    }

    public String getLockedTagsError() {
        return lockedTagsError;
    }

    public String getChatEnabled() {
        return chatEnabled;
    }

}
