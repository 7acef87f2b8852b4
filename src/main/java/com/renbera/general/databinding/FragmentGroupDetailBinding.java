/*
 * Gives typed, final references to the views of the fragment_group_detail layout, along with
 * static factories that produce them. inflate builds a new tree, and bind attaches to a tree
 * already inflated from that layout. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one,
 * which call into ViewDataBinding with R.layout.fragment_group_detail. The constructor is
 * protected, so instances come from a subclass that passes in the views it has found.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class FragmentGroupDetailBinding extends ViewDataBinding {

  public final TextView aboutText;

  public final TextView aboutTitle;

  public final TextView additionalDetails;

  public final TextView additionalDetailsTitle;

  public final ConstraintLayout allGroupsItemLayout;

  public final Button contactLeaderButton;

  public final RelativeLayout groupDetailButtons;

  /**
   * groupDetailLayout is a ScrollView, which accepts only one direct child, so any views placed in
   * it must sit inside that child.
   */
  public final ScrollView groupDetailLayout;

  public final ImageView groupImage;

  public final TextView groupLeader;

  public final TextView groupName;

  /**
   * Guidelines are invisible anchors in a ConstraintLayout. Changing one's position through its
   * layout params moves every view constrained to it.
   */
  public final Guideline guideline1;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Button joinButton;

  public final LinearLayout moreInfoLayout;

  public final RelativeLayout saveGroup;

  public final ImageView saveGroupIcon;

  public final TextView saveGroupText;

  public final TextView snippet;

  /**
   * Parameters follow alphabetical order of field name, and a subclass must pass views in that
   * same order. Views of one type, such as the two Buttons or the three Guidelines, are told apart
   * only by position, so swapping two of them still compiles.
   */
  protected FragmentGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutText, TextView aboutTitle, TextView additionalDetails,
      TextView additionalDetailsTitle, ConstraintLayout allGroupsItemLayout,
      Button contactLeaderButton, RelativeLayout groupDetailButtons, ScrollView groupDetailLayout,
      ImageView groupImage, TextView groupLeader, TextView groupName, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, Button joinButton, LinearLayout moreInfoLayout,
      RelativeLayout saveGroup, ImageView saveGroupIcon, TextView saveGroupText,
      TextView snippet) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. Each view
    // reference below is stored once and, being final, never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.aboutTitle = aboutTitle;
    this.additionalDetails = additionalDetails;
    this.additionalDetailsTitle = additionalDetailsTitle;
    this.allGroupsItemLayout = allGroupsItemLayout;
    this.contactLeaderButton = contactLeaderButton;
    this.groupDetailButtons = groupDetailButtons;
    this.groupDetailLayout = groupDetailLayout;
    this.groupImage = groupImage;
    this.groupLeader = groupLeader;
    this.groupName = groupName;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.joinButton = joinButton;
    this.moreInfoLayout = moreInfoLayout;
    this.saveGroup = saveGroup;
    this.saveGroupIcon = saveGroupIcon;
    this.saveGroupText = saveGroupText;
    this.snippet = snippet;
  }

  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies the root's layout params, and attachToRoot set to true also adds the new
    // tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_group_detail and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML layout params of the root are not applied, and the tree stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupDetailBinding>inflateInternal(inflater, R.layout.fragment_group_detail, null, false, component);
  }

  public static FragmentGroupDetailBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from fragment_group_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The result is cast, so the view must come from this
    // layout.
    return (FragmentGroupDetailBinding)bind(component, view, R.layout.fragment_group_detail);
  }
}
