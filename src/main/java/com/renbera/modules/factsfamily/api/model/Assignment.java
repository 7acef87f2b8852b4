/*
 * Gson model of a graded assignment with its points, dates and standard grades. Each field holds
 * its default when the JSON omits the key. dueDateFormatted turns the raw dateDue text into
 * display form.
 */
package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class Assignment {
    @SerializedName("title")
    public String title = "";
    @SerializedName("dateDue")
    public String dueDate = "";
    @SerializedName("weight")
    public Float weight = 0f;
    /**
     * Starts true, so an assignment whose JSON lacks "test" counts as a test.
     */
    @SerializedName("test")
    public Boolean test = true;
    @SerializedName("notes")
    public String notes = "";
    @SerializedName("dateAssigned")
    public String dateAssigned = "";
    @SerializedName("assessmentId")
    public Integer assessmentId = 0;
    @SerializedName("assignmentId")
    public Integer assignmentId = 0;
    @SerializedName("classId")
    public Integer classId = 0;
    @SerializedName("assignmentNumber")
    public Integer assignmentNumber = 0;
    @SerializedName("grade")
    public String grade = "";
    @SerializedName("pointsBonus")
    public Float pointsBonus = 0f;
    @SerializedName("pointsCurve")
    public Float pointsCurve = 0f;
    @SerializedName("pointsMax")
    public Float pointsMax = 0f;
    @SerializedName("pointsPenalty")
    public Float pointsPenalty = 0f;
    @SerializedName("pointsReceived")
    public Float pointsReceived = 0f;
    @SerializedName("standardGrades")
    public List<StandardGrade> standardGrades = new ArrayList<>();

    /**
     * Removes every "Z" before parsing, so the ISO parser reads the time in the default zone and
     * the printed day is the one in the string, with no UTC shift. The result is MM/dd/yyyy. A
     * parse failure, or a null dueDate, is caught and printed, and the method returns "".
     */
    public String dueDateFormatted() {
        DateTimeFormatter fmt = ISODateTimeFormat.dateTimeParser();
        String sHour = "";
        try {
            DateTime dt = fmt.parseDateTime(dueDate.replace("Z", ""));
            sHour = dt.toString("MM/dd/yyyy");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sHour;
    }
}
