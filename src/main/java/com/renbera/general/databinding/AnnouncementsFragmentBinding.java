/*
 * Declares the typed binding for the announcements_fragment layout, exposing its root
 * RelativeLayout, a RecyclerView and a SwipeRefreshLayout as final fields. A concrete subclass
 * supplies those views through the protected constructor, as AnnouncementsFragmentBindingImpl
 * does. The static inflate overloads either take a parent and an attach flag or inflate without a
 * parent. Both go through inflateInternal with R.layout.announcements_fragment. The bind overloads
 * wrap a view that is already inflated. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.general.R;

public abstract class AnnouncementsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout announcementsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 0.
   */
  protected AnnouncementsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout announcementsLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementsLayout = announcementsLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static AnnouncementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new view to root, while false only uses
    // root to resolve layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnouncementsFragmentBinding>inflateInternal(inflater, R.layout.announcements_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<AnnouncementsFragmentBinding>inflateInternal(inflater, R.layout.announcements_fragment, null, false, component);
  }

  public static AnnouncementsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated announcements_fragment layout for the cast to the
    // binding type to hold.
    return (AnnouncementsFragmentBinding)bind(component, view, R.layout.announcements_fragment);
  }
}
