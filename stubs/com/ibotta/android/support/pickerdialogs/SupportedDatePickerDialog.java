// Stand-in for com.ibotta.android.support.pickerdialogs.SupportedDatePickerDialog (Ibotta's
// android-support-pickerdialogs). Why: no registry here serves it in a form this build can use.
// The library exists to make a spinner-style date picker theme take effect on every Android version;
// here it is the framework's DatePickerDialog with the theme the caller gives.
package com.ibotta.android.support.pickerdialogs;

import android.app.DatePickerDialog;
import android.content.Context;

public class SupportedDatePickerDialog extends DatePickerDialog {

    public SupportedDatePickerDialog(Context context, int themeResId, OnDateSetListener listener,
            int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    }
}
