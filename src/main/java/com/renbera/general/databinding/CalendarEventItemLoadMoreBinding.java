/*
 * Binding for the load-more row layout: it exposes its RelativeLayout and TextView and holds one
 * nullable String property, data. A concrete subclass supplies setData, while getData here only
 * reads mData, so a subclass's setter must store into that field for the getter to see the value.
 * Creation follows the same inflate and bind overloads as the other bindings, all resolving
 * R.layout.calendar_event_item_load_more.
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

public abstract class CalendarEventItemLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadMoreLayout;

  @NonNull
  public final TextView loadMoreText;

  @Bindable
  protected String mData;

  protected CalendarEventItemLoadMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout loadMoreLayout, TextView loadMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreLayout = loadMoreLayout;
    this.loadMoreText = loadMoreText;
  }

  /**
   * Left to subclasses; whatever they do beyond assigning mData decides when the row's text
   * actually changes.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static CalendarEventItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the other overloads except that it takes an explicit component; the shorter
    // overloads all end here or at the detached variant below.
    return ViewDataBinding.<CalendarEventItemLoadMoreBinding>inflateInternal(inflater, R.layout.calendar_event_item_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<CalendarEventItemLoadMoreBinding>inflateInternal(inflater, R.layout.calendar_event_item_load_more, null, false, component);
  }

  @NonNull
  public static CalendarEventItemLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventItemLoadMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to calendar_event_item_load_more.
    return (CalendarEventItemLoadMoreBinding)bind(component, view, R.layout.calendar_event_item_load_more);
  }
}
