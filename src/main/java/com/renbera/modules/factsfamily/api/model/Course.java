/*
 * Gson model of one class in a term: its names, teacher, gradebook average and letter grade, and
 * flags that turn grade details off. staffDisplayName builds the teacher name for display.
 */
package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

public class Course {
    @SerializedName("termId")
    public Integer termId = -1;
    @SerializedName("yearId")
    public Integer yearId = -1;
    /**
     * JSON "classId" is stored as courseId.
     */
    @SerializedName("classId")
    public Integer courseId = -1;
    @SerializedName("courseName")
    public String courseName = "";
    @SerializedName("courseAbbreviation")
    public String courseAbbreviation = "";
    @SerializedName("courseTitle")
    public String courseTitle = "";
    @SerializedName("department")
    public String department = "";
    @SerializedName("schoolCode")
    public String schoolCode = "";
    @SerializedName("staffId")
    public Integer staffId = -1;
    @SerializedName("staffFirstName")
    public String staffFirstName = "";
    @SerializedName("staffLastName")
    public String staffLastName = "";
    /**
     * Both the average and the letter grade stay the raw strings the server sends.
     */
    @SerializedName("gradebookAverage")
    public String average = "";
    @SerializedName("gradebookLetter")
    public String letterGrade = "";
    @SerializedName("gradesDisabled")
    public Boolean gradesDisabled = false;
    @SerializedName("gradesDisabledMessage")
    public String gradesDisabledMessage = "";
    /**
     * Both disabled flags start true, so details stay off unless the JSON enables them.
     */
    @SerializedName("categoryGradesDisabled")
    public Boolean categoryGradesDisabled = true;
    @SerializedName("fullDetailsDisabled")
    public Boolean fullDetailsDisabled = true;

    public String staffDisplayName() {
        // StringUtils.isEmpty treats null and "" alike; if either name is missing the result is
        // "", never half a name.
        if (!StringUtils.isEmpty(staffFirstName) && !StringUtils.isEmpty(staffLastName)) {
            return staffFirstName + " " + staffLastName;
        } else {
            return "";
        }
    }
}
