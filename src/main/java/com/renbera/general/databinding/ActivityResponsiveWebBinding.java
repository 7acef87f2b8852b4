/*
 * Data-binding object for the responsive web layout, made of a header container, a drawer layout
 * and the navigation drawer content. The drawer content is itself a nested binding rather than a
 * plain view. As in the onboarding binding, the short inflate and bind overloads forward to the
 * deprecated ones with DataBindingUtil's default component. Those call the library with
 * R.layout.activity_responsive_web.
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

public abstract class ActivityResponsiveWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final NavDrawerContentBinding navigationContent;

  @NonNull
  public final DrawerLayout navigationDrawer;

  protected ActivityResponsiveWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerContainer, NavDrawerContentBinding navigationContent,
      DrawerLayout navigationDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.navigationContent = navigationContent;
    // Registers the included drawer content binding as contained by this one, so the data binding
    // runtime drives it along with the parent. It must follow the field assignment, since it
    // receives that field.
    setContainedBinding(this.navigationContent);
    this.navigationDrawer = navigationDrawer;
  }

  @NonNull
  public static ActivityResponsiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResponsiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root right away. With false and a non-null root,
    // root only provides layout params.
    return ViewDataBinding.<ActivityResponsiveWebBinding>inflateInternal(inflater, R.layout.activity_responsive_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResponsiveWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResponsiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so getRoot() must be added to a view hierarchy by
    // the caller.
    return ViewDataBinding.<ActivityResponsiveWebBinding>inflateInternal(inflater, R.layout.activity_responsive_web, null, false, component);
  }

  public static ActivityResponsiveWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResponsiveWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the given view before the cast.
    return (ActivityResponsiveWebBinding)bind(component, view, R.layout.activity_responsive_web);
  }
}
