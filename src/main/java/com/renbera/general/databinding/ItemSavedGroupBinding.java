/*
 * Wraps the views of the item_saved_group layout in typed fields for the data-binding library. All
 * inflate overloads route to ViewDataBinding.inflateInternal and all bind overloads route to
 * ViewDataBinding.bind with the item_saved_group layout ID, casting the result to this type. The
 * variants without a component use DataBindingUtil's default component; the deprecated variants
 * accept one explicitly.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ItemSavedGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allGroupsItemLayout;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final RelativeLayout groupInfoLayout;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final Button joinButton;

  /**
   * An ImageButton, unlike joinButton, which is a text Button.
   */
  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView snippet;

  protected ItemSavedGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allGroupsItemLayout, ImageView groupImage, RelativeLayout groupInfoLayout,
      TextView groupName, Button joinButton, ImageButton removeButton, TextView snippet) {
    // The base class receives the component, root and local field count first; the seven view
    // references are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.allGroupsItemLayout = allGroupsItemLayout;
    this.groupImage = groupImage;
    this.groupInfoLayout = groupInfoLayout;
    this.groupName = groupName;
    this.joinButton = joinButton;
    this.removeButton = removeButton;
    this.snippet = snippet;
  }

  @NonNull
  public static ItemSavedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedGroupBinding>inflateInternal(inflater, R.layout.item_saved_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the caller is responsible for placing the
    // returned root in a container.
    return ViewDataBinding.<ItemSavedGroupBinding>inflateInternal(inflater, R.layout.item_saved_group, null, false, component);
  }

  public static ItemSavedGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding to this type, which holds only when the view was inflated from
    // item_saved_group.
    return (ItemSavedGroupBinding)bind(component, view, R.layout.item_saved_group);
  }
}
