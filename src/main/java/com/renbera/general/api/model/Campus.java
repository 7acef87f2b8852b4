package com.renbera.general.api.model;

/**
 * No setter or constructor, so campusName is null unless reflection fills it.
 */
public class Campus {

    private String campusName;

    public String getCampusName() {
        return campusName;
    }

}
