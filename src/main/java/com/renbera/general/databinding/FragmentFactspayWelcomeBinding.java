/*
 * Supplies a binding for R.layout.fragment_factspay_welcome that has no typed view fields, so the
 * root view from ViewDataBinding is the only handle. Callers either inflate the layout, with or
 * without a parent, or bind a tree that already exists. The short overloads add
 * DataBindingUtil.getDefaultComponent() and pass through to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind.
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

public abstract class FragmentFactspayWelcomeBinding extends ViewDataBinding {
  /**
   * With no views to store, the constructor only passes the component, root and field count on to
   * ViewDataBinding.
   */
  protected FragmentFactspayWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFactspayWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactspayWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentFactspayWelcomeBinding>inflateInternal(inflater, R.layout.fragment_factspay_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactspayWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactspayWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the result is not placed in any container.
    return ViewDataBinding.<FragmentFactspayWelcomeBinding>inflateInternal(inflater, R.layout.fragment_factspay_welcome, null, false, component);
  }

  public static FragmentFactspayWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactspayWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create before the cast.
    return (FragmentFactspayWelcomeBinding)bind(component, view, R.layout.fragment_factspay_welcome);
  }
}
