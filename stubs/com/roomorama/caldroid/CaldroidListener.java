// Stand-in for com.roomorama.caldroid.CaldroidListener (Caldroid calendar library).
// Why: the Caldroid builds a registry here serves are for the pre-AndroidX support library; the app
// (CCBCalendarActivity) adds the fragment to an androidx FragmentManager.
package com.roomorama.caldroid;

import android.view.View;

import java.util.Date;

/** What CaldroidFragment tells its user. Dates are days at local midnight; months run 1..12. */
public abstract class CaldroidListener {

    /** A day cell was tapped. */
    public abstract void onSelectDate(Date date, View view);

    /** A day cell was long-pressed. */
    public void onLongClickDate(Date date, View view) {
    }

    /** The calendar shows another month (also when it first shows one). */
    public void onChangeMonth(int month, int year) {
    }

    /** The calendar's view has been built. */
    public void onCaldroidViewCreated() {
    }
}
