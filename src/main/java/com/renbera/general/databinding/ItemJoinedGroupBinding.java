/*
 * Gives typed access to the views of the item_joined_group layout through the data-binding
 * library. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind, each with the item_joined_group layout ID, and the result is cast
 * to this type. Overloads without a component argument supply DataBindingUtil's default component,
 * while the deprecated ones take it from the caller.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class ItemJoinedGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allGroupsItemLayout;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final RelativeLayout groupInfoLayout;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final Button requestedButton;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final Button viewButton;

  protected ItemJoinedGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allGroupsItemLayout, ImageView groupImage, RelativeLayout groupInfoLayout,
      TextView groupName, Button requestedButton, TextView snippet, Button viewButton) {
    // Hands the component, root view and local field count to the base class before storing the
    // seven view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.allGroupsItemLayout = allGroupsItemLayout;
    this.groupImage = groupImage;
    this.groupInfoLayout = groupInfoLayout;
    this.groupName = groupName;
    this.requestedButton = requestedButton;
    this.snippet = snippet;
    this.viewButton = viewButton;
  }

  @NonNull
  public static ItemJoinedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers avoid the
    // deprecated component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJoinedGroupBinding>inflateInternal(inflater, R.layout.item_joined_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJoinedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parent nor attachment is given, so the item view stays detached until the caller
    // adds it to a container.
    return ViewDataBinding.<ItemJoinedGroupBinding>inflateInternal(inflater, R.layout.item_joined_group, null, false, component);
  }

  public static ItemJoinedGroupBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from item_joined_group, for example one created by
    // a plain LayoutInflater, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJoinedGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the item_joined_group layout.
    return (ItemJoinedGroupBinding)bind(component, view, R.layout.item_joined_group);
  }
}
