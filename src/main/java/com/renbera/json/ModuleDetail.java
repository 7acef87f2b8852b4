/*
 * A detail of a module: a type string and its values, both null until set.
 */
package com.renbera.json;

public class ModuleDetail {

    private String type;
    private ModuleDetailValues values;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ModuleDetailValues getValues() {
        return values;
    }

    public void setValues(ModuleDetailValues values) {
        this.values = values;
    }

}
