/*
 * Gson model of a term and its classes. hasCourses tells callers whether the term lists any
 * classes.
 */
package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Term {
    /**
     * termId holds "legacyTermId"; the separate "schoolTermId" is kept in its own field.
     */
    @SerializedName("legacyTermId")
    public Integer termId = -1;
    @SerializedName("termName")
    public String termName = "";
    @SerializedName("schoolYearId")
    public Integer yearId = -1;
    @SerializedName("schoolTermId")
    public Integer schoolTermId = -1;
    @SerializedName("classes")
    public List<Course> courses = new ArrayList<>();

    @Override
    public String toString() {
        return this.termName;
    }

    public boolean hasCourses() {
        // The null check is needed because an explicit JSON null replaces the default empty list.
        return this.courses != null && this.courses.size() > 0;
    }
}
