/*
 * Exposes the FrameLayout named contentHolder from the activity_factspay layout. It also offers
 * static factories that inflate that layout or bind an existing view built from it. The overloads
 * without a component look up DataBindingUtil's default component and forward, so every path
 * reaches ViewDataBinding with the activity_factspay layout id.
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

import com.renbera.general.R;

public abstract class ActivityFactspayBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id content_holder, and final so it cannot
   * be replaced afterwards.
   */
  @NonNull
  public final FrameLayout contentHolder;

  protected ActivityFactspayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHolder = contentHolder;
  }

  @NonNull
  public static ActivityFactspayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactspayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactspayBinding>inflateInternal(inflater, R.layout.activity_factspay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactspayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactspayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without layout params from a parent.
    return ViewDataBinding.<ActivityFactspayBinding>inflateInternal(inflater, R.layout.activity_factspay, null, false, component);
  }

  public static ActivityFactspayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactspayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the one used by inflate, or the view is checked against a different
    // layout.
    return (ActivityFactspayBinding)bind(component, view, R.layout.activity_factspay);
  }
}
