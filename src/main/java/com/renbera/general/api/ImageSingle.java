/*
 * List of Image items. getItem creates it empty on first access, so it never returns null.
 */
package com.renbera.general.api;

import java.util.ArrayList;
import java.util.List;

public class ImageSingle {

    protected List<Image> item;

    public List<Image> getItem() {
        if (item == null) {
            item = new ArrayList<Image>();
        }
        return this.item;
    }

}
