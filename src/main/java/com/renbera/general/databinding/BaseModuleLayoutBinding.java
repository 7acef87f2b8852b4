/*
 * Declares typed fields for the base module layout and the static factories that create it. The
 * fields are a drawer layout, its content frame and a right-side expandable list. The inflate
 * overloads without a component pass the default binding component to their deprecated forms,
 * which call inflateInternal with this layout id. bind instead wraps an existing view through the
 * registry for the same layout. Callers get this abstract type, while the subclass supplies the
 * rebinding logic.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renbera.general.R;

public abstract class BaseModuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExpandableListView rightDrawer;

  /**
   * Subclasses pass in the views they have already mapped; the binding component, root and local
   * field count go unchanged to ViewDataBinding.
   */
  protected BaseModuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, DrawerLayout drawerLayout, ExpandableListView rightDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.drawerLayout = drawerLayout;
    this.rightDrawer = rightDrawer;
  }

  @NonNull
  public static BaseModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseModuleLayoutBinding>inflateInternal(inflater, R.layout.base_module_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<BaseModuleLayoutBinding>inflateInternal(inflater, R.layout.base_module_layout, null, false, component);
  }

  @NonNull
  public static BaseModuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseModuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind; the cast holds only if the registry maps this
    // layout id to a subclass of this type.
    return (BaseModuleLayoutBinding)bind(component, view, R.layout.base_module_layout);
  }
}
