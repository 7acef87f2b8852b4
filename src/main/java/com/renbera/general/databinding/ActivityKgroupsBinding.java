/*
 * Declares the abstract data-binding type for the activity_kgroups layout. That layout is a
 * DrawerLayout with a header FrameLayout, a content container FrameLayout, and an included
 * navigation-drawer layout exposed as a nested NavDrawerContentBinding. The static inflate and
 * bind methods delegate to ViewDataBinding with this layout's ID. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept
 * one.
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

import com.renbera.general.R;

public abstract class ActivityKgroupsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final NavDrawerContentBinding navigationContent;

  @NonNull
  public final DrawerLayout navigationDrawer;

  protected ActivityKgroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout headerContainer, NavDrawerContentBinding navigationContent,
      DrawerLayout navigationDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerContainer = headerContainer;
    this.navigationContent = navigationContent;
    // Registers the included drawer binding with this parent binding, and does so only after the
    // superclass constructor has run.
    setContainedBinding(this.navigationContent);
    this.navigationDrawer = navigationDrawer;
  }

  @NonNull
  public static ActivityKgroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKgroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true; the result is
    // already typed as this class.
    return ViewDataBinding.<ActivityKgroupsBinding>inflateInternal(inflater, R.layout.activity_kgroups, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKgroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKgroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must insert the returned root itself.
    return ViewDataBinding.<ActivityKgroupsBinding>inflateInternal(inflater, R.layout.activity_kgroups, null, false, component);
  }

  public static ActivityKgroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKgroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the inherited bind returns.
    return (ActivityKgroupsBinding)bind(component, view, R.layout.activity_kgroups);
  }
}
