/*
 * Base binding for the calendar_event_item layout. It exposes the seven views of one event row as
 * public final fields and holds a bindable String in mData. Its static factories either inflate
 * the layout or bind an existing view through ViewDataBinding. Because this class is abstract,
 * each object they return is a concrete subclass that implements setData.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class CalendarEventItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarEventDisclosureArrow;

  @NonNull
  public final LinearLayout calendarEventItemAccentColor;

  @NonNull
  public final TextView calendarEventItemDayLabel;

  @NonNull
  public final TextView calendarEventItemEventName;

  @NonNull
  public final TextView calendarEventItemEventTime;

  @NonNull
  public final TextView calendarEventItemMonthLabel;

  @NonNull
  public final LinearLayout eventItemLayout;

  /**
   * Backing field for the bindable data property. Subclasses write it in setData, and getData
   * reads it back.
   */
  @Bindable
  protected String mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks. The
   * view arguments arrive already resolved from the inflated tree.
   */
  protected CalendarEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendarEventDisclosureArrow, LinearLayout calendarEventItemAccentColor,
      TextView calendarEventItemDayLabel, TextView calendarEventItemEventName,
      TextView calendarEventItemEventTime, TextView calendarEventItemMonthLabel,
      LinearLayout eventItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarEventDisclosureArrow = calendarEventDisclosureArrow;
    this.calendarEventItemAccentColor = calendarEventItemAccentColor;
    this.calendarEventItemDayLabel = calendarEventItemDayLabel;
    this.calendarEventItemEventName = calendarEventItemEventName;
    this.calendarEventItemEventTime = calendarEventItemEventTime;
    this.calendarEventItemMonthLabel = calendarEventItemMonthLabel;
    this.eventItemLayout = eventItemLayout;
  }

  /**
   * Each subclass decides what setting the row's String does to the views and to its dirty flags.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil, which can be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.calendar_event_item into root, attaching it only when
    // attachToRoot is true, and binds the result.
    return ViewDataBinding.<CalendarEventItemBinding>inflateInternal(inflater, R.layout.calendar_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the row view to a
    // container itself.
    return ViewDataBinding.<CalendarEventItemBinding>inflateInternal(inflater, R.layout.calendar_event_item, null, false, component);
  }

  @NonNull
  public static CalendarEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for the view by layout id, and the cast narrows the
    // result to this type.
    return (CalendarEventItemBinding)bind(component, view, R.layout.calendar_event_item);
  }
}
