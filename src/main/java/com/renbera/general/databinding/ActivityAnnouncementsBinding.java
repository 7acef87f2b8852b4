/*
 * Typed access to the views of the activity_announcements layout: a drawer at the root, a header
 * container, a tab bar with two tabs, a pager, and an included navigation layout that has its own
 * binding. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind
 * for R.layout.activity_announcements. The overloads that take no component supply
 * DataBindingUtil's default component. The constructor is protected because the concrete subclass
 * finds the views and passes them in.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.renbera.general.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAnnouncementsBinding extends ViewDataBinding {
  @NonNull
  public final TabItem classTab;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final NavDrawerContentBinding navigationContent;

  @NonNull
  public final DrawerLayout navigationDrawer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabItem schoolTab;

  @NonNull
  public final TabLayout tabLayout;

  protected ActivityAnnouncementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem classTab, FrameLayout headerContainer, NavDrawerContentBinding navigationContent,
      DrawerLayout navigationDrawer, ViewPager pager, TabItem schoolTab, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classTab = classTab;
    this.headerContainer = headerContainer;
    this.navigationContent = navigationContent;
    // Links the included navigation binding to this one, so that it is handled as a child of this
    // binding rather than as an independent binding.
    setContainedBinding(this.navigationContent);
    this.navigationDrawer = navigationDrawer;
    this.pager = pager;
    this.schoolTab = schoolTab;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated views are attached to root only when attachToRoot is true. root may be null, in
    // which case no parent provides layout parameters.
    return ViewDataBinding.<ActivityAnnouncementsBinding>inflateInternal(inflater, R.layout.activity_announcements, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views come back detached and the caller must add them
    // to a view hierarchy.
    return ViewDataBinding.<ActivityAnnouncementsBinding>inflateInternal(inflater, R.layout.activity_announcements, null, false, component);
  }

  public static ActivityAnnouncementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnouncementsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_announcements layout for the lookup to produce
    // this binding type.
    return (ActivityAnnouncementsBinding)bind(component, view, R.layout.activity_announcements);
  }
}
