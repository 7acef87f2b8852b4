/*
 * Gson model of a weighted grade category, with its average and the assignments in it.
 */
package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GradeCategory {
    @SerializedName("assessmentId")
    public int assessmentId = -1;
    @SerializedName("average")
    public String average = "";
    @SerializedName("classId")
    public int courseId = -1;
    @SerializedName("description")
    public String description = "";
    @SerializedName("title")
    public String title = "";
    @SerializedName("weight")
    public Float weight = 0f;
    /**
     * Starts as an empty list, so loops work when the JSON has no "assignments" key.
     */
    @SerializedName("assignments")
    public List<Assignment> assignments = new ArrayList<>();
}
