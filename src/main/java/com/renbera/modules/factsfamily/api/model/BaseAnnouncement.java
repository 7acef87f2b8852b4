/*
 * Shared Gson fields for announcements; each subclass supplies its type and its filter.
 */
package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

public abstract class BaseAnnouncement {
    public boolean isNew = true;
    @SerializedName("announcementId")
    public Integer announcementId = -1;
    @SerializedName("text")
    public String text = "";
    @SerializedName("iconLargeUrl")
    public String iconLargeUrl = "";
    @SerializedName("iconSmallUrl")
    public String iconSmallUrl = "";
    @SerializedName("beginDate")
    public String beginDate = "";
    @SerializedName("endDate")
    public String endDate = "";
    @SerializedName("title")
    public String title = "";
    @SerializedName("schoolName")
    public String schoolName = "";

    public abstract AnnouncementType getAnnouncementType();

    /**
     * Package-private, so only model classes in this package can implement or call it.
     */
    abstract Boolean filter(String query);
}
