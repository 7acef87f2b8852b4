/*
 * Gives typed access to the two FrameLayouts of the activity_di_sample layout, plus static ways to
 * get this binding: inflate the layout, or attach to a view already built from it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those overloads pass R.layout.activity_di_sample into ViewDataBinding, so every path
 * uses that one layout id.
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

public abstract class ActivityDiSampleBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards; the subclass passes in the view already
   * cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final FrameLayout headerContainer;

  protected ActivityDiSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragContainer, FrameLayout headerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContainer = fragContainer;
    this.headerContainer = headerContainer;
  }

  @NonNull
  public static ActivityDiSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through DataBindingUtil, and may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument overload and the two-argument overload below both pass
    // R.layout.activity_di_sample to inflateInternal; a new layout id would have to change in both
    // places and in bind.
    return ViewDataBinding.<ActivityDiSampleBinding>inflateInternal(inflater, R.layout.activity_di_sample, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with no layout params taken
    // from a parent.
    return ViewDataBinding.<ActivityDiSampleBinding>inflateInternal(inflater, R.layout.activity_di_sample, null, false, component);
  }

  public static ActivityDiSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here must stay in step with the one used by inflate, since it says which
    // layout the given view is expected to come from.
    return (ActivityDiSampleBinding)bind(component, view, R.layout.activity_di_sample);
  }
}
