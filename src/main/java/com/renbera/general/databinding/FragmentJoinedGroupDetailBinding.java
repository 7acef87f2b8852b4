/*
 * Exposes the views of the joined group detail layout as typed final fields. These cover the
 * header image and name, the leader and contact button, the about and additional-details text, the
 * snippet, three guidelines and the containers around them. The static inflate overloads inflate
 * that layout, and the bind overloads wrap a view that is already inflated. Overloads that omit
 * the component argument use the default DataBindingComponent and forward to the Object-typed
 * variants, which do the work through ViewDataBinding. The views reach the fields only through the
 * protected constructor that a subclass calls.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class FragmentJoinedGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView additionalDetails;

  @NonNull
  public final TextView additionalDetailsTitle;

  /**
   * Holds the ConstraintLayout among these views, next to the ScrollView field groupDetailLayout.
   */
  @NonNull
  public final ConstraintLayout allGroupsItemLayout;

  @NonNull
  public final Button contactLeaderButton;

  @NonNull
  public final ScrollView groupDetailLayout;

  @NonNull
  public final RelativeLayout groupHeader;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final TextView groupLeader;

  @NonNull
  public final TextView groupName;

  /**
   * Guideline fields give code a handle on the positioning lines, which are not drawn on screen.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout moreInfoLayout;

  @NonNull
  public final TextView snippet;

  /**
   * The seventeen views must be passed in this order, matching the parameter list; each is stored
   * in the field of the same name.
   */
  protected FragmentJoinedGroupDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aboutText, TextView aboutTitle, ImageButton actionButton,
      TextView additionalDetails, TextView additionalDetailsTitle,
      ConstraintLayout allGroupsItemLayout, Button contactLeaderButton, ScrollView groupDetailLayout,
      RelativeLayout groupHeader, ImageView groupImage, TextView groupLeader, TextView groupName,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, LinearLayout moreInfoLayout,
      TextView snippet) {
    // The local field count tells the base class how many observable watcher slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.aboutTitle = aboutTitle;
    this.actionButton = actionButton;
    this.additionalDetails = additionalDetails;
    this.additionalDetailsTitle = additionalDetailsTitle;
    this.allGroupsItemLayout = allGroupsItemLayout;
    this.contactLeaderButton = contactLeaderButton;
    this.groupDetailLayout = groupDetailLayout;
    this.groupHeader = groupHeader;
    this.groupImage = groupImage;
    this.groupLeader = groupLeader;
    this.groupName = groupName;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.moreInfoLayout = moreInfoLayout;
    this.snippet = snippet;
  }

  @NonNull
  public static FragmentJoinedGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentJoinedGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree joins root. A null root means no parent layout
    // params apply.
    return ViewDataBinding.<FragmentJoinedGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_joined_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinedGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentJoinedGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so adding the root view to a container is up
    // to the caller.
    return ViewDataBinding.<FragmentJoinedGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_joined_group_detail, null, false, component);
  }

  public static FragmentJoinedGroupDetailBinding bind(@NonNull View view) {
    // Defers to the Object-typed bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentJoinedGroupDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that the matching binding is built. The cast assumes the view's
    // tree came from that layout.
    return (FragmentJoinedGroupDetailBinding)bind(component, view, R.layout.fragment_joined_group_detail);
  }
}
