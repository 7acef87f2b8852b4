/*
 * Holds typed references to the views of the fragment_grade_detail layout and offers static ways
 * to get them. inflate builds a new view tree from that layout, and bind attaches to a tree
 * already inflated from it. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one, so
 * the deprecated overloads do the work. The view fields are final and set once by the protected
 * constructor, which a subclass calls with the views it has found.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;

public abstract class FragmentGradeDetailBinding extends ViewDataBinding {

  public final TextView assigmentName;

  public final TextView bonusLabel;

  public final TextView bonusValue;

  public final TextView curveLabel;

  public final TextView curveValue;

  public final TextView dueLabel;

  public final TextView dueValue;

  public final TextView gradeAverage;

  /**
   * group2 and group3 are ConstraintLayout groups, so a visibility set on either one applies to
   * every view that group references in the layout.
   */
  public final Group group2;

  public final Group group3;

  public final TextView maxLabel;

  public final TextView maxValue;

  public final TextView notesLabel;

  public final TextView notesValue;

  public final TextView pointsLabel;

  public final TextView pointsValue;

  public final RecyclerView rvStandardGrades;

  public final TextView standardsLabel;

  /**
   * Parameters come in alphabetical order of field name, not the order the views sit in the
   * layout. A subclass must pass views in exactly this order, and views of the same type, such as
   * the many TextViews, are told apart only by position, so a swapped argument still compiles.
   */
  protected FragmentGradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assigmentName, TextView bonusLabel, TextView bonusValue, TextView curveLabel,
      TextView curveValue, TextView dueLabel, TextView dueValue, TextView gradeAverage,
      Group group2, Group group3, TextView maxLabel, TextView maxValue, TextView notesLabel,
      TextView notesValue, TextView pointsLabel, TextView pointsValue,
      RecyclerView rvStandardGrades, TextView standardsLabel) {
    // Java requires the base constructor to run first; _localFieldCount goes straight to
    // ViewDataBinding as its count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.assigmentName = assigmentName;
    this.bonusLabel = bonusLabel;
    this.bonusValue = bonusValue;
    this.curveLabel = curveLabel;
    this.curveValue = curveValue;
    this.dueLabel = dueLabel;
    this.dueValue = dueValue;
    this.gradeAverage = gradeAverage;
    this.group2 = group2;
    this.group3 = group3;
    this.maxLabel = maxLabel;
    this.maxValue = maxValue;
    this.notesLabel = notesLabel;
    this.notesValue = notesValue;
    this.pointsLabel = pointsLabel;
    this.pointsValue = pointsValue;
    this.rvStandardGrades = rvStandardGrades;
    this.standardsLabel = standardsLabel;
  }

  @NonNull
  public static FragmentGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used to resolve the root's layout params from the XML; attachToRoot decides
    // whether the new tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_grade_detail and returns the binding for its
    // root, typed by the explicit type argument.
    return ViewDataBinding.<FragmentGradeDetailBinding>inflateInternal(inflater, R.layout.fragment_grade_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the tree comes
    // back detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGradeDetailBinding>inflateInternal(inflater, R.layout.fragment_grade_detail, null, false, component);
  }

  public static FragmentGradeDetailBinding bind(@NonNull View view) {
    // The view passed in should be the root of a tree inflated from fragment_grade_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGradeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets data binding choose the binding class for the view, and the cast holds
    // only when that class is this type.
    return (FragmentGradeDetailBinding)bind(component, view, R.layout.fragment_grade_detail);
  }
}
