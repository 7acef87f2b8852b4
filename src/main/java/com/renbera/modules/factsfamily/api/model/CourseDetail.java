/*
 * Gson model of one class's grade details as the gradebook endpoint returns them. Every field
 * starts non-null, so a key missing from the JSON leaves an empty string or an empty list.
 */
package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CourseDetail {
    @SerializedName("courseTitle")
    public String courseTitle = "";
    @SerializedName("gradebookAverage")
    public String gradebookAverage = "";
    @SerializedName("gradebookLetter")
    public String gradebookLetter = "";
    @SerializedName("categories")
    public List<GradeCategory> categories = new ArrayList<>();
}
