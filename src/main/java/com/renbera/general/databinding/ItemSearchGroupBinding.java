/*
 * Provides typed fields for the views of the item_search_group layout, built by the data-binding
 * library. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * ends in ViewDataBinding.bind, passing the item_search_group layout ID and casting the result to
 * this type. Component-free overloads use DataBindingUtil's default component, and the deprecated
 * overloads take an explicit one.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class ItemSearchGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final RelativeLayout groupInfoLayout;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout groupSearchResultLayout;

  /**
   * Typed as ImageButton here, so it can take clicks directly as a button view.
   */
  @NonNull
  public final ImageButton moreInfoChevron;

  @NonNull
  public final TextView snippet;

  protected ItemSearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView groupImage, RelativeLayout groupInfoLayout, TextView groupName,
      LinearLayout groupSearchResultLayout, ImageButton moreInfoChevron, TextView snippet) {
    // Forwards the component, root and local field count to the base class, then keeps the six
    // view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupImage = groupImage;
    this.groupInfoLayout = groupInfoLayout;
    this.groupName = groupName;
    this.groupSearchResultLayout = groupSearchResultLayout;
    this.moreInfoChevron = moreInfoChevron;
    this.snippet = snippet;
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchGroupBinding>inflateInternal(inflater, R.layout.item_search_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the returned root must be added to a container by
    // the caller.
    return ViewDataBinding.<ItemSearchGroupBinding>inflateInternal(inflater, R.layout.item_search_group, null, false, component);
  }

  public static ItemSearchGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_search_group for this cast to match.
    return (ItemSearchGroupBinding)bind(component, view, R.layout.item_search_group);
  }
}
