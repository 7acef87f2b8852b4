/*
 * Announcement tied to a class and student. It adds the student, class and staff fields and builds
 * a one-line header from them.
 */
package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

public class ClassAnnouncement extends BaseAnnouncement {
    @SerializedName("studentId")
    Integer studentId = -1;
    @SerializedName("firstName")
    String firstName = "";
    @SerializedName("lastName")
    String lastName = "";
    @SerializedName("nickName")
    String nickName = "";
    /**
     * JSON "classId" is stored as courseId.
     */
    @SerializedName("classId")
    Integer courseId = -1;
    @SerializedName("className")
    String className = "";
    @SerializedName("staffLastName")
    String staffLastName = "";
    @SerializedName("staffFirstName")
    String staffFirstName = "";

    @Override
    Boolean filter(String query) {
        // Matches any query, null included.
        return true;
    }

    @Override
    public AnnouncementType getAnnouncementType() {
        return AnnouncementType.Class;
    }

    /**
     * For className "Algebra", firstName "J" and lastName "K" it gives "Algebra - J K"; empty
     * fields leave their spaces in place.
     */
    public String getHeader() {
        return this.className + " - " + this.firstName + " " + this.lastName;
    }
}
