package com.renbera.modules.media;

import android.widget.AbsListView;

import com.renbera.Waits;

import org.robolectric.Shadows;

/** What the tests of the media screens share: reading what a screen shows. */
final class Screens {

    private Screens() {
    }

    /** The list, once it shows the given number of rows. */
    static <T extends AbsListView> T listed(T list, int rows) throws InterruptedException {
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        // Without this Robolectric lays out no rows, and getChildAt would return null.
        Shadows.shadowOf(list).populateItems();
        return list;
    }
}
