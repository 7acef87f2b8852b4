/*
 * Gives typed access to the three views of fragment_groups_tab_host, an AppBarLayout, a ViewPager
 * and a TabLayout, along with inflate and bind factories. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which
 * pass R.layout.fragment_groups_tab_host to ViewDataBinding. The constructor is protected and
 * stores each view once in a final field.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renbera.general.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentGroupsTabHostBinding extends ViewDataBinding {

  public final AppBarLayout groupsTabBar;

  public final ViewPager pager;

  /**
   * tabs and pager are separate views. The tabs follow page changes only after the two are linked,
   * as TabLayout.setupWithViewPager does.
   */
  public final TabLayout tabs;

  /**
   * Parameter order is groupsTabBar, pager, tabs, which is alphabetical and differs from the id
   * slot order, where tabs comes before pager.
   */
  protected FragmentGroupsTabHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout groupsTabBar, ViewPager pager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupsTabBar = groupsTabBar;
    this.pager = pager;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentGroupsTabHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies the root's layout params, and attachToRoot set to true also adds the
    // tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupsTabHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_groups_tab_host and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentGroupsTabHostBinding>inflateInternal(inflater, R.layout.fragment_groups_tab_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupsTabHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned detached and its root layout params from the XML go
    // unused.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupsTabHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupsTabHostBinding>inflateInternal(inflater, R.layout.fragment_groups_tab_host, null, false, component);
  }

  public static FragmentGroupsTabHostBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from fragment_groups_tab_host.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupsTabHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast relies on the view coming
    // from this layout.
    return (FragmentGroupsTabHostBinding)bind(component, view, R.layout.fragment_groups_tab_host);
  }
}
