/*
 * Wraps a list of Url objects so it can travel in a Parcel. It writes a begin marker, the count,
 * each title and link pair and an end marker, and reads them back in that same order.
 */
package com.renbera.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.renbera.general.api.Url;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable wrapper around a list of {@link Url} items so it can be passed through Intent extras.
 */

public class ParcelableUrlList implements Parcelable {
    ArrayList<Url> items;

    /**
     * The parcel must be positioned at the begin marker written by writeToParcel.
     */
    public ParcelableUrlList(Parcel src){
        this.readFromParcel(src);
    }

    /**
     * Copies the element references into a new list; null input yields an empty list.
     */
    public ParcelableUrlList(List<Url> input){
        if(items == null){
            items = new ArrayList<>();
        }
        if(input != null) {
            for(Url x : input){
                items.add(x);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString("Begin Data");
        // The count tells readFromParcel how many title/link pairs follow; the markers are read
        // back but not checked.
        dest.writeInt(this.items.size());
        for(Url x : this.items){
            dest.writeString(x.getUrlTitle());
            dest.writeString(x.getUrlLink());
        }
        dest.writeString("End Data");
    }

    private void readFromParcel(Parcel src){
        if(this.items == null){
            this.items = new ArrayList<>();
        }
        // skip the begin marker
        src.readString();
        int count = src.readInt();
        for(int i = 0; i < count; i++){
            Url addItem = new Url();
            addItem.setUrlTitle(src.readString());
            addItem.setUrlLink(src.readString());

            this.items.add(addItem);
        }
        // skip the end marker
        src.readString();
    }

    /**
     * Used by the framework to rebuild instances from parcels.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public ParcelableUrlList createFromParcel(Parcel source) {
            return new ParcelableUrlList(source);
        }

        @Override
        public ParcelableUrlList[] newArray(int size) {
            return new ParcelableUrlList[size];
        }
    };

    public ArrayList<Url> getUrlList(){
        return this.items;
    }
}
