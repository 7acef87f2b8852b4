/*
 * Provides a binding type for a layout whose only named view is a WebView, which it exposes as the
 * non-null field webview. Its static factories either inflate the fragment_responsive_web layout
 * or bind an existing view tree. The inflate overloads and the one-argument bind pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts call
 * ViewDataBinding's inflateInternal or bind with the layout id and return the result as this type.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class FragmentResponsiveWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  protected FragmentResponsiveWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    // Subclasses pass in the WebView they located in the inflated tree, so callers reach it
    // through this field and not through findViewById.
    this.webview = webview;
  }

  @NonNull
  public static FragmentResponsiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentResponsiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResponsiveWebBinding>inflateInternal(inflater, R.layout.fragment_responsive_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResponsiveWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentResponsiveWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached, so the caller
    // must add getRoot() to a container.
    return ViewDataBinding.<FragmentResponsiveWebBinding>inflateInternal(inflater, R.layout.fragment_responsive_web, null, false, component);
  }

  public static FragmentResponsiveWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentResponsiveWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this layout id is not a
    // FragmentResponsiveWebBinding.
    return (FragmentResponsiveWebBinding)bind(component, view, R.layout.fragment_responsive_web);
  }
}
