package com.renbera.general.api;

import java.util.ArrayList;
import java.util.List;

public class ItemDetails {

    protected List<Detail> item;

    public List<Detail> getItem() {
        if (item == null) {
            item = new ArrayList<Detail>();
        }
        return this.item;
    }

}
