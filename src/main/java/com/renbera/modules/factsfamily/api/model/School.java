/*
 * Gson model of a student's school with its default year and term ids and its terms.
 * hasTermsWithCourses checks whether any term has courses.
 */
package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class School {
    @SerializedName("studentId")
    public Integer studentId = 0;
    @SerializedName("schoolName")
    public String schoolName = "";
    @SerializedName("schoolCode")
    public String schoolCode = "";
    @SerializedName("gradeLevel")
    public String gradeLevel = "";
    @SerializedName("pwDefaultYearId")
    public Integer pwDefaultYearId = 0;
    @SerializedName("pwDefaultTermId")
    public Integer pwDefaultTermId = 0;
    @SerializedName("pwReportCardTermId")
    public Integer pwReportCardTermId = 0;
    @SerializedName("message")
    public String message = "";
    /**
     * JSON "pwTerms" is stored as terms.
     */
    @SerializedName("pwTerms")
    public List<Term> terms = new ArrayList<>();

    @Override
    public String toString() {
        // Gives the school name as the display text.
        return this.schoolName;
    }

    /**
     * Stops at the first term that has courses; an empty terms list gives false.
     */
    public boolean hasTermsWithCourses() {
        for (Term term : terms) {
            if (term.hasCourses()) {
                return true;
            }
        }
        return false;
    }
}
