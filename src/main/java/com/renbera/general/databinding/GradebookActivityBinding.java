/*
 * Binds the gradebook_activity layout: a drawer layout holding a content container, a header
 * container and the included navigation drawer content, whose own binding is kept as a field. The
 * constructor registers that nested binding with this one, so the two are driven together. Inflate
 * overloads create the view tree and bind overloads wrap an existing one; those without a
 * component argument use DataBindingUtil's default component.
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

public abstract class GradebookActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * The binding of the included navigation drawer layout, not a view; its views are reached
   * through this object.
   */
  @NonNull
  public final NavDrawerContentBinding navigationContent;

  @NonNull
  public final DrawerLayout navigationDrawer;

  protected GradebookActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout headerContainer, NavDrawerContentBinding navigationContent,
      DrawerLayout navigationDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerContainer = headerContainer;
    this.navigationContent = navigationContent;
    // Must follow the field assignment: it ties the included binding to this one so its rebind
    // requests and pending-binding execution go through this binding.
    setContainedBinding(this.navigationContent);
    this.navigationDrawer = navigationDrawer;
  }

  @NonNull
  public static GradebookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradebookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GradebookActivityBinding>inflateInternal(inflater, R.layout.gradebook_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GradebookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradebookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent and attachToRoot false.
    return ViewDataBinding.<GradebookActivityBinding>inflateInternal(inflater, R.layout.gradebook_activity, null, false, component);
  }

  public static GradebookActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradebookActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GradebookActivityBinding)bind(component, view, R.layout.gradebook_activity);
  }
}
