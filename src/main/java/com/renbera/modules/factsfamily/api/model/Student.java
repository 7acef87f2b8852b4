/*
 * Gson model of a student with names, picture URL and schools; its keys are in lower case.
 */
package com.renbera.modules.factsfamily.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Student {
    @SerializedName("firstname")
    public String firstName = "";
    @SerializedName("lastname")
    public String lastName = "";
    @SerializedName("nickname")
    public String nickName = "";
    /**
     * JSON "id" becomes studentId; -1 marks that none was sent.
     */
    @SerializedName("id")
    public Integer studentId = -1;
    @SerializedName("pictureUrl")
    public String image = "";
    @SerializedName("schools")
    public List<School> schools = new ArrayList<>();
}
