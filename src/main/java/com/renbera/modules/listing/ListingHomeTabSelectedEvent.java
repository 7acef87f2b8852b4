package com.renbera.modules.listing;

/**
 * Carries the index of the selected tab as a public, mutable int. Nothing checks its range.
 */
public class ListingHomeTabSelectedEvent {
    public int position;

    public ListingHomeTabSelectedEvent(int position) {
        this.position = position;
    }
}
