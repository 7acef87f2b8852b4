/*
 * Holds Url items in a list created lazily, so getItem never returns null.
 */
package com.renbera.general.api;

import java.util.ArrayList;
import java.util.List;

public class UrlList {

    protected List<Url> item;

    public List<Url> getItem() {
        if (item == null) {
            item = new ArrayList<Url>();
        }
        return this.item;
    }

}
