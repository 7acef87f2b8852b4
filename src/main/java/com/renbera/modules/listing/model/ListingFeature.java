/*
 * Plain data object for one extra feature of a listing. Its type selects the screen
 * ListingMoreFragment opens, and the other fields hold what that screen needs.
 */
package com.renbera.modules.listing.model;

import com.renbera.general.api.Url;

import java.util.ArrayList;

public class ListingFeature {
    /**
     * Compared case-insensitively with "profile", "chat", "inbox", "content-only" and
     * "url_listview".
     */
    private String featureType;
    private String featureTitle;
    /**
     * A null icon hides the row's image.
     */
    private String featureIcon;
    private String chatTagId;
    private String contentOnlyConfig;
    /**
     * More than one entry opens a URL list; otherwise the first opens directly.
     */
    private ArrayList<Url> pageUrls;

    public String getFeatureType() {
        return featureType;
    }

    public void setFeatureType(String featureType) {
        this.featureType = featureType;
    }

    public String getFeatureTitle() {
        return featureTitle;
    }

    public void setFeatureTitle(String featureTitle) {
        this.featureTitle = featureTitle;
    }

    public String getFeatureIcon() {
        return featureIcon;
    }

    public void setFeatureIcon(String featureIcon) {
        this.featureIcon = featureIcon;
    }

    public String getChatTagId() {
        return chatTagId;
    }

    public void setChatTagId(String chatTagId) {
        this.chatTagId = chatTagId;
    }

    public String getContentOnlyConfig() {
        return contentOnlyConfig;
    }

    public void setContentOnlyConfig(String contentOnlyConfig) {
        this.contentOnlyConfig = contentOnlyConfig;
    }

    public ArrayList<Url> getPageUrls() {
        return pageUrls;
    }

    public void setPageUrls(ArrayList<Url> pageUrls) {
        this.pageUrls = pageUrls;
    }
}
