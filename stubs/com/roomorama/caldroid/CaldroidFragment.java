// Stand-in for com.roomorama.caldroid.CaldroidFragment (Caldroid calendar library).
// Why: the Caldroid builds a registry here serves are for the pre-AndroidX support library; the app
// (CCBCalendarActivity) adds the fragment to an androidx FragmentManager. Its view is built in code.
package com.roomorama.caldroid;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A month calendar: a title with previous/next buttons, a row of weekday names and a grid of day cells
 * (weeks start on Sunday; days of the neighbouring months are shown greyed). Tapping a day calls
 * CaldroidListener.onSelectDate; changing the month calls onChangeMonth. Days can be given backgrounds.
 */
public class CaldroidFragment extends DialogFragment {

    /** Argument: the month shown first, 1..12. */
    public static final String MONTH = "month";
    /** Argument: the year shown first. */
    public static final String YEAR = "year";
    /** Argument: a horizontal fling on the grid moves to the next/previous month (default true). */
    public static final String ENABLE_SWIPE = "enableSwipe";
    /** Argument: always show six weeks (default true); otherwise only the weeks the month touches. */
    public static final String SIX_WEEKS_IN_CALENDAR = "sixWeeksInCalendar";

    private static final int OTHER_MONTH_TEXT_COLOR = Color.GRAY;
    private static final int THIS_MONTH_TEXT_COLOR = Color.BLACK;

    private int month = -1;
    private int year = -1;
    private boolean enableSwipe = true;
    private boolean sixWeeksInCalendar = true;
    private CaldroidListener caldroidListener;
    private final Map<Long, Drawable> backgroundForDate = new HashMap<>();

    private TextView monthTitle;
    private DayAdapter dayAdapter;

    public void setCaldroidListener(CaldroidListener caldroidListener) {
        this.caldroidListener = caldroidListener;
    }

    public void setBackgroundDrawableForDate(Drawable drawable, Date date) {
        backgroundForDate.put(dayKey(date), drawable);
    }

    /** Redraws the grid with the backgrounds given so far. */
    public void refreshView() {
        if (dayAdapter != null) {
            monthTitle.setText(titleOf(month, year));
            dayAdapter.setDays(daysOf(month, year));
        }
    }

    /** Shows the month of the given date. */
    public void moveToDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        readArguments();
        showMonth(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
    }

    public void saveStatesToKey(Bundle outState, String key) {
        readArguments();
        // Only the four values this stub reads are saved. The library's saved state also holds its
        // other settings, such as the minimum, maximum and disabled dates.
        Bundle state = new Bundle();
        state.putInt(MONTH, month);
        state.putInt(YEAR, year);
        state.putBoolean(ENABLE_SWIPE, enableSwipe);
        state.putBoolean(SIX_WEEKS_IN_CALENDAR, sixWeeksInCalendar);
        outState.putBundle(key, state);
    }

    public void restoreStatesFromKey(Bundle savedInstanceState, String key) {
        if (savedInstanceState != null && savedInstanceState.containsKey(key)) {
            setArguments(savedInstanceState.getBundle(key));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        readArguments();
        Context context = inflater.getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(v -> showMonth(month == 1 ? 12 : month - 1, month == 1 ? year - 1 : year));
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(v -> showMonth(month == 12 ? 1 : month + 1, month == 12 ? year + 1 : year));
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        monthTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        monthTitle.setTextColor(THIS_MONTH_TEXT_COLOR);
        titleRow.addView(previous, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleRow.addView(monthTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleRow.addView(next, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(titleRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout weekdayRow = new LinearLayout(context);
        weekdayRow.setOrientation(LinearLayout.HORIZONTAL);
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        // Weeks always start on Sunday in this stub; the library's CaldroidFragment reads a
        // START_DAY_OF_WEEK argument that sets the first column.
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(weekdays[day].toUpperCase(Locale.getDefault()));
            name.setTextColor(OTHER_MONTH_TEXT_COLOR);
            weekdayRow.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(weekdayRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        dayAdapter = new DayAdapter();
        grid.setAdapter(dayAdapter);
        grid.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            if (caldroidListener != null) {
                caldroidListener.onSelectDate(dayAdapter.getItem(position), view);
            }
        });
        grid.setOnItemLongClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            if (caldroidListener != null) {
                caldroidListener.onLongClickDate(dayAdapter.getItem(position), view);
            }
            return true;
        });
        // The library pages between months with a ViewPager, while this stub changes months only
        // when a fling on the grid clicks the next or previous button.
        if (enableSwipe) {
            final GestureDetector swipes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                    if (down == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                        return false;
                    }
                    if (velocityX < 0) {
                        next.performClick();
                    } else {
                        previous.performClick();
                    }
                    return true;
                }
            });
            grid.setOnTouchListener((v, event) -> swipes.onTouchEvent(event));
        }
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        refreshView();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (caldroidListener != null) {
            caldroidListener.onCaldroidViewCreated();
            caldroidListener.onChangeMonth(month, year);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        monthTitle = null;
        dayAdapter = null;
    }

    /** Takes month, year and the options from the arguments the first time they are needed. */
    private void readArguments() {
        // This stub reads only month, year, swipe and six-weeks, unlike the library, which also
        // takes arguments such as MIN_DATE, MAX_DATE and DISABLE_DATES. Those arguments have no
        // effect here.
        if (month != -1) {
            return;
        }
        Calendar today = Calendar.getInstance();
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        month = args.getInt(MONTH, today.get(Calendar.MONTH) + 1);
        year = args.getInt(YEAR, today.get(Calendar.YEAR));
        enableSwipe = args.getBoolean(ENABLE_SWIPE, true);
        sixWeeksInCalendar = args.getBoolean(SIX_WEEKS_IN_CALENDAR, true);
    }

    private void showMonth(int newMonth, int newYear) {
        if (newMonth == month && newYear == year) {
            return;
        }
        month = newMonth;
        year = newYear;
        refreshView();
        if (caldroidListener != null) {
            caldroidListener.onChangeMonth(month, year);
        }
    }

    private String titleOf(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    /** The days the grid shows: whole weeks from the Sunday on or before the 1st. */
    private List<Date> daysOf(int month, int year) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        int daysInMonth = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        int leading = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int weeks = sixWeeksInCalendar ? 6 : (leading + daysInMonth + 6) / 7;
        day.add(Calendar.DAY_OF_MONTH, -leading);
        List<Date> days = new ArrayList<>();
        for (int i = 0; i < weeks * 7; i++) {
            days.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static long dayKey(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private class DayAdapter extends BaseAdapter {

        private List<Date> days = new ArrayList<>();

        void setDays(List<Date> days) {
            this.days = days;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public Date getItem(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView cell = convertView instanceof TextView ? (TextView) convertView : newCell(parent.getContext());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(days.get(position));
            cell.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            boolean inMonth = calendar.get(Calendar.MONTH) + 1 == month && calendar.get(Calendar.YEAR) == year;
            cell.setTextColor(inMonth ? THIS_MONTH_TEXT_COLOR : OTHER_MONTH_TEXT_COLOR);
            Drawable background = backgroundForDate.get(dayKey(days.get(position)));
            if (background != null && background.getConstantState() != null) {
                background = background.getConstantState().newDrawable(cell.getResources());
            }
            cell.setBackground(background);
            return cell;
        }

        private TextView newCell(Context context) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return cell;
        }
    }
}
