/*
 * An ordered list of module details, empty at first, that addItem appends to.
 */
package com.renbera.json;

import java.util.ArrayList;
import java.util.List;

public class ModuleDetails {

    private List<ModuleDetail> details = new ArrayList<ModuleDetail>();

    public void addItem(ModuleDetail detail) {
        details.add(detail);
    }

}
