/*
 * Supplies a data-binding object for the header_row_item layout and exposes its icon and text
 * views as fields. Every static entry point ends in a library call that either inflates that
 * layout or binds a view that is already inflated. The overloads without a component argument fill
 * in DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class HeaderRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerText;

  /**
   * The constructor is protected; inflate and bind reach it through the library, passing the root
   * view and the two child views found in the layout.
   */
  protected HeaderRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerIcon, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.headerText = headerText;
  }

  @NonNull
  public static HeaderRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding, which inflates it with root as the parent and
    // attaches the result only when attachToRoot is true.
    return ViewDataBinding.<HeaderRowItemBinding>inflateInternal(inflater, R.layout.header_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<HeaderRowItemBinding>inflateInternal(inflater, R.layout.header_row_item, null, false, component);
  }

  @NonNull
  public static HeaderRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderRowItemBinding)bind(component, view, R.layout.header_row_item);
  }
}
