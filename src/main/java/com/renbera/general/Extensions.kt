package com.renbera.general

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import org.joda.time.DateTime
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

/**
 * Sets the view's margins, in pixels (when its layout parameters have margins).
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/**
 * The days of the week in the order of the default locale, its first day of the week first.
 */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val daysOfWeek = DayOfWeek.values()
    return daysOfWeek.sliceArray(firstDayOfWeek.ordinal until daysOfWeek.size) +
            daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
}

/**
 * Sets the text colour from a colour resource.
 */
fun TextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

/**
 * The day of this moment (in its own time zone), as a ThreeTen date.
 */
fun DateTime.toThreeTenLocalDate(): LocalDate = LocalDate.of(year, monthOfYear, dayOfMonth)
