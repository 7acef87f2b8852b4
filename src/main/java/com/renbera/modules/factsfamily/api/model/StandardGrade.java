/*
 * Gson model of one standard grade, with its text, id and the student's integer grade.
 */
package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

public class StandardGrade {
    @SerializedName("description")
    public String description = "";
    @SerializedName("identifier")
    public String identifier = "";
    @SerializedName("standardId")
    public Integer standardId = 0;
    @SerializedName("studentGrade")
    public Integer studentGrade = 0;
}
