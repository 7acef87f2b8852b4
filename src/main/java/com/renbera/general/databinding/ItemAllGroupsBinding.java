/*
 * Exposes the views of the item_all_groups layout as typed fields for the data-binding library.
 * Each static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with the
 * item_all_groups layout ID, and the result is the instance the library creates for that layout,
 * cast to this type. Overloads without a component argument fill in DataBindingUtil's default
 * component, while the deprecated ones let the caller pass one explicitly. The constructor only
 * stores view references it receives and forwards the component, root and local field count to the
 * base class.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class ItemAllGroupsBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  @NonNull
  public final ConstraintLayout allGroupsItemLayout;

  @NonNull
  public final Button contactLeaderButton;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final TextView groupName;

  /**
   * The three guidelines position other views in the ConstraintLayout but draw nothing themselves.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final Button moreInfoButton;

  @NonNull
  public final ImageView moreInfoChevron;

  @NonNull
  public final RelativeLayout moreInfoLayout;

  @NonNull
  public final RelativeLayout saveGroup;

  @NonNull
  public final ImageView saveGroupIcon;

  @NonNull
  public final TextView saveGroupText;

  @NonNull
  public final TextView snippet;

  protected ItemAllGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, ConstraintLayout allGroupsItemLayout, Button contactLeaderButton, View divider,
      ImageView groupImage, TextView groupName, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, Button joinButton, Button moreInfoButton, ImageView moreInfoChevron,
      RelativeLayout moreInfoLayout, RelativeLayout saveGroup, ImageView saveGroupIcon,
      TextView saveGroupText, TextView snippet) {
    // The base class uses _localFieldCount to size its tracking of observable fields that the
    // layout's binding expressions refer to.
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.allGroupsItemLayout = allGroupsItemLayout;
    this.contactLeaderButton = contactLeaderButton;
    this.divider = divider;
    this.groupImage = groupImage;
    this.groupName = groupName;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.joinButton = joinButton;
    this.moreInfoButton = moreInfoButton;
    this.moreInfoChevron = moreInfoChevron;
    this.moreInfoLayout = moreInfoLayout;
    this.saveGroup = saveGroup;
    this.saveGroupIcon = saveGroupIcon;
    this.saveGroupText = saveGroupText;
    this.snippet = snippet;
  }

  @NonNull
  public static ItemAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set, so the library falls back
    // to its own behaviour for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root, but the returned binding still
    // refers to the item view rather than to root.
    return ViewDataBinding.<ItemAllGroupsBinding>inflateInternal(inflater, R.layout.item_all_groups, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemAllGroupsBinding>inflateInternal(inflater, R.layout.item_all_groups, null, false, component);
  }

  public static ItemAllGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from the
    // item_all_groups layout.
    return (ItemAllGroupsBinding)bind(component, view, R.layout.item_all_groups);
  }
}
