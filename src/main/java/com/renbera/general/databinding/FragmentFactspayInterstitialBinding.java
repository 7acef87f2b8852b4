/*
 * Provides a binding for R.layout.fragment_factspay_interstitial that exposes no view fields, only
 * the root held by ViewDataBinding. The static inflate overloads differ in whether a parent and a
 * component are given. Each fills in defaults (DataBindingUtil.getDefaultComponent(), or a null
 * parent with attachToRoot false) and ends in ViewDataBinding.inflateInternal. bind wraps an
 * existing tree from that layout.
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

public abstract class FragmentFactspayInterstitialBinding extends ViewDataBinding {
  /**
   * No child views are captured, so callers reach children only through getRoot().
   */
  protected FragmentFactspayInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFactspayInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactspayInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below; the two differ only in root
    // and attachToRoot.
    return ViewDataBinding.<FragmentFactspayInterstitialBinding>inflateInternal(inflater, R.layout.fragment_factspay_interstitial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFactspayInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFactspayInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view for the caller to place.
    return ViewDataBinding.<FragmentFactspayInterstitialBinding>inflateInternal(inflater, R.layout.fragment_factspay_interstitial, null, false, component);
  }

  public static FragmentFactspayInterstitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFactspayInterstitialBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result; the layout id selects the binding class it
    // builds.
    return (FragmentFactspayInterstitialBinding)bind(component, view, R.layout.fragment_factspay_interstitial);
  }
}
