/*
 * Pairs a detail type with its values. getDetailValues creates an empty DetailValues on first
 * access, so it never returns null.
 */
package com.renbera.general.api;

public class Detail {

    protected String detailType;
    protected DetailValues detailValues;

    public String getDetailType() {
        return detailType;
    }

    public DetailValues getDetailValues() {
        if (detailValues == null) {
            detailValues = new DetailValues();
        }
        return detailValues;
    }

}
