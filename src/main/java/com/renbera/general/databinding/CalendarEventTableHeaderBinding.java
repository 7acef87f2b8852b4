/*
 * Base binding for the calendar_event_table_header layout. It exposes the title TextView and the
 * root RelativeLayout, and holds a bindable String in mData. The static inflate and bind factories
 * delegate to ViewDataBinding with R.layout.calendar_event_table_header. The objects they return
 * are concrete subclasses, since setData is abstract here.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class CalendarEventTableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarEventHeaderTitle;

  @NonNull
  public final RelativeLayout eventHeaderLayout;

  /**
   * Written by the subclass's setData and returned by getData. It stays null until something is
   * set.
   */
  @Bindable
  protected String mData;

  /**
   * The subclass passes its observed field count and the two views it resolved from the inflated
   * header.
   */
  protected CalendarEventTableHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calendarEventHeaderTitle, RelativeLayout eventHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarEventHeaderTitle = calendarEventHeaderTitle;
    this.eventHeaderLayout = eventHeaderLayout;
  }

  /**
   * Each subclass decides how a new header String is stored and whether it triggers a rebind.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static CalendarEventTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout into root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<CalendarEventTableHeaderBinding>inflateInternal(inflater, R.layout.calendar_event_table_header, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must place the header view
    // itself.
    return ViewDataBinding.<CalendarEventTableHeaderBinding>inflateInternal(inflater, R.layout.calendar_event_table_header, null, false, component);
  }

  @NonNull
  public static CalendarEventTableHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventTableHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the header layout id, and the cast narrows it
    // to this type.
    return (CalendarEventTableHeaderBinding)bind(component, view, R.layout.calendar_event_table_header);
  }
}
