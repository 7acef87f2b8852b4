/*
 * Creates or attaches a binding for the blank_item layout. Each inflate or bind overload that
 * takes no component fills in the default component from DataBindingUtil and forwards to the
 * overload that takes one. That overload passes the blank_item layout id to the ViewDataBinding
 * helpers and casts the result to this type.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class BlankItemBinding extends ViewDataBinding {
  protected BlankItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates against a parent. attachToRoot decides whether the new view is added to root or only
   * takes its layout parameters from it.
   */
  @NonNull
  public static BlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlankItemBinding>inflateInternal(inflater, R.layout.blank_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view is neither attached nor given
   * layout parameters from a container.
   */
  @NonNull
  public static BlankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlankItemBinding>inflateInternal(inflater, R.layout.blank_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, rather than inflating a new one. The cast below
   * assumes the view came from blank_item.
   */
  public static BlankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlankItemBinding)bind(component, view, R.layout.blank_item);
  }
}
