/*
 * List of string items. getItem creates and keeps an empty list when none is set, so it never
 * returns null.
 */
package com.renbera.general.api;

import java.util.ArrayList;
import java.util.List;

public class DetailValues {

    protected List<String> item;

    public List<String> getItem() {
        if (item == null) {
            item = new ArrayList<String>();
        }
        return this.item;
    }

}
