/*
 * Exposes the calendar grid layout's month header and calendar as typed fields, and provides the
 * ways to obtain such a binding. The views come from a subclass constructor that has already
 * located them. The inflate overloads read R.layout.fragment_calendar_grid through
 * ViewDataBinding.inflateInternal, with the shorter overloads filling in
 * DataBindingUtil.getDefaultComponent(). bind(view) follows the same default-component path for a
 * view tree inflated elsewhere.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;

import com.renbera.general.R;

public abstract class FragmentCalendarGridBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final ImageView nextMonthImage;

  @NonNull
  public final ImageView previousMonthImage;

  /**
   * The four views are stored once and never reassigned. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected FragmentCalendarGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, TextView monthYearText, ImageView nextMonthImage,
      ImageView previousMonthImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.monthYearText = monthYearText;
    this.nextMonthImage = nextMonthImage;
    this.previousMonthImage = previousMonthImage;
  }

  @NonNull
  public static FragmentCalendarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root, if given, is used only
    // for the layout params of the new view.
    return ViewDataBinding.<FragmentCalendarGridBinding>inflateInternal(inflater, R.layout.fragment_calendar_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentCalendarGridBinding>inflateInternal(inflater, R.layout.fragment_calendar_grid, null, false, component);
  }

  public static FragmentCalendarGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the library builds the binding class for
    // fragment_calendar_grid before the cast.
    return (FragmentCalendarGridBinding)bind(component, view, R.layout.fragment_calendar_grid);
  }
}
