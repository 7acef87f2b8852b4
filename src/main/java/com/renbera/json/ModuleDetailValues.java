/*
 * An ordered list of strings, empty at first, that addItem appends to and getValues returns.
 */
package com.renbera.json;

import java.util.ArrayList;
import java.util.List;

public class ModuleDetailValues {

    private List<String> values = new ArrayList<String>();

    public void addItem(String value) {
        values.add(value);
    }

    public List<String> getValues() {
        return values;
    }

}
