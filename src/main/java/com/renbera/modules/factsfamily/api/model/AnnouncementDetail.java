/*
 * Gson maps the JSON "text" value onto the one field here.
 */
package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

public class AnnouncementDetail {
    @SerializedName("text")
    public String text;
}
