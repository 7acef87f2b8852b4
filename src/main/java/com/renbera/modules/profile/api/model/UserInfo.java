/*
 * Holds user account details that Gson deserializes, mapping each JSON key named in
 * @SerializedName onto a public String field. Several field names differ from their keys, so
 * renaming a field leaves parsing unchanged, while editing an annotation changes which key is
 * read.
 */
package com.renbera.modules.profile.api.model;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("pwcode")
    public String pwCode;

    @SerializedName("termName")
    public String termName;

    @SerializedName("legacyTermID")
    public String legacyTermID;

    @SerializedName("schoolYearName")
    public String schoolYear;

    @SerializedName("roleList")
    public String roles;

    @SerializedName("webEnabledStudentIds")
    public String studentIds;

    @SerializedName("parentsWebIsDistrictWideEnabled")
    public String isDistrictWideEnabled;

    @SerializedName("parentsWebIsDistrictWide")
    public String isDistrictWide;

    @SerializedName("parentsWebAreSchoolsEnabled")
    public String schoolsEnabled;

    @SerializedName("webEnabledSchoolCodes")
    public String schoolCodes;

    @SerializedName("parentsWebEnabledItems")
    public String enabledItems;

    @SerializedName("schoolName")
    public String  schoolName;

    @SerializedName("sub")
    public String sub;

}
