/*
 * Plain holder for an organization's listing, with one getter and one setter per field. It carries
 * the name and description, info tab, claim link and claimed flag, contact details, image URLs,
 * two addresses, accent color and two feature lists. The one derived value is
 * getAddressSearchQuery, which form-encodes formattedAddress for a search query.
 */
package com.renbera.modules.listing.model;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * An organization's listing, shown by a listing-only app (from api/v1/organization).
 */
public class ListingInfo {

    private String name;
    private String description;
    private String infoTabName;
    private String infoTabIcon;
    private String claimUrl;
    private String phone;
    private String email;
    private String logo;
    private String background;
    private String notificationHeaderImage;
    private String notificationHeaderImageWide;
    private String displayAddress;
    /**
     * getAddressSearchQuery reads this field; displayAddress is not used there.
     */
    private String formattedAddress;
    private String accentColor;
    /**
     * features is typed as ArrayList while moreFeatures is any List, so setFeatures only accepts
     * an ArrayList.
     */
    private ArrayList<ListingFeature> features;
    private List<ListingFeature> moreFeatures;
    /**
     * False until setListingClaimed is called.
     */
    private boolean listingClaimed;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInfoTabName() {
        return infoTabName;
    }

    public void setInfoTabName(String infoTabName) {
        this.infoTabName = infoTabName;
    }

    public String getInfoTabIcon() {
        return infoTabIcon;
    }

    public void setInfoTabIcon(String infoTabIcon) {
        this.infoTabIcon = infoTabIcon;
    }

    public String getClaimUrl() {
        return claimUrl;
    }

    public void setClaimUrl(String claimUrl) {
        this.claimUrl = claimUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getNotificationHeaderImage() {
        return notificationHeaderImage;
    }

    public void setNotificationHeaderImage(String notificationHeaderImage) {
        this.notificationHeaderImage = notificationHeaderImage;
    }

    public String getNotificationHeaderImageWide() {
        return notificationHeaderImageWide;
    }

    public void setNotificationHeaderImageWide(String notificationHeaderImageWide) {
        this.notificationHeaderImageWide = notificationHeaderImageWide;
    }

    public String getDisplayAddress() {
        return displayAddress;
    }

    public void setDisplayAddress(String displayAddress) {
        this.displayAddress = displayAddress;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(String accentColor) {
        this.accentColor = accentColor;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this
     * listing.
     */
    public ArrayList<ListingFeature> getFeatures() {
        return features;
    }

    public void setFeatures(ArrayList<ListingFeature> features) {
        this.features = features;
    }

    public List<ListingFeature> getMoreFeatures() {
        return moreFeatures;
    }

    /**
     * Stores the caller's list by reference; later changes to that list show through
     * getMoreFeatures.
     */
    public void setMoreFeatures(List<ListingFeature> moreFeatures) {
        this.moreFeatures = moreFeatures;
    }

    public boolean isListingClaimed() {
        return listingClaimed;
    }

    public void setListingClaimed(boolean listingClaimed) {
        this.listingClaimed = listingClaimed;
    }

    // The one-line address, encoded for a map search query
    public String getAddressSearchQuery() {
        // A null formattedAddress encodes as the empty string, so the normal path never returns
        // null.
        try {
            // URLEncoder form-encodes, so spaces become "+" and commas "%2C": "12 Main St, Town"
            // gives "12+Main+St%2C+Town".
            return URLEncoder.encode(formattedAddress != null ? formattedAddress : "", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java platforms must support UTF-8, so this branch should not run; if it did, it
            // would return the address unencoded and possibly null.
            return formattedAddress;
        }
    }
}
