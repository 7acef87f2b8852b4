/*
 * View binding for the calendar_event layout: it keeps final references to the event list, the
 * grid and header containers, the header image, the drawer, the swipe-refresh wrapper and a nested
 * binding for the drawer's navigation content. Instances come from the inflate overloads, which
 * inflate R.layout.calendar_event, or from the bind overloads, which wrap a view already inflated.
 * Overloads that take no component pass DataBindingUtil's default component and delegate to the
 * overload that does. The constructor also ties the nested navigation binding to this one, so the
 * two act as a parent and child.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.general.R;

public abstract class CalendarEventBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView calendarEventList;

  @NonNull
  public final FrameLayout calendarGridContainer;

  @NonNull
  public final ImageView calendarHeaderImage;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final NavDrawerContentBinding navigationContent;

  @NonNull
  public final DrawerLayout navigationDrawer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  protected CalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView calendarEventList, FrameLayout calendarGridContainer,
      ImageView calendarHeaderImage, FrameLayout headerContainer,
      NavDrawerContentBinding navigationContent, DrawerLayout navigationDrawer,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarEventList = calendarEventList;
    this.calendarGridContainer = calendarGridContainer;
    this.calendarHeaderImage = calendarHeaderImage;
    this.headerContainer = headerContainer;
    this.navigationContent = navigationContent;
    // Links the included navigation binding to this parent, so its rebind requests go through this
    // binding. It must come after the field is assigned, since it reads this.navigationContent.
    setContainedBinding(this.navigationContent);
    this.navigationDrawer = navigationDrawer;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding built for it; the type
    // argument only fixes the return type.
    return ViewDataBinding.<CalendarEventBinding>inflateInternal(inflater, R.layout.calendar_event, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false for attachToRoot leaves the view detached, with no parent to
    // resolve its layout parameters against.
    return ViewDataBinding.<CalendarEventBinding>inflateInternal(inflater, R.layout.calendar_event, null, false, component);
  }

  @NonNull
  public static CalendarEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind looks the binding up by layout id; the cast relies on that id producing a
    // binding of this type.
    return (CalendarEventBinding)bind(component, view, R.layout.calendar_event);
  }
}
