/*
 * Binds the grade_category_item layout, exposing the assignment's date, description and grade text
 * views as final fields assigned once by the constructor; with no variables declared, callers set
 * text on those views themselves. New view trees come from the inflate overloads and existing ones
 * are wrapped by the bind overloads, and each overload lacking a component argument forwards
 * DataBindingUtil's default component.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class GradeCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView assignmentDate;

  @NonNull
  public final TextView assignmentDescription;

  @NonNull
  public final TextView assignmentGrade;

  protected GradeCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assignmentDate, TextView assignmentDescription, TextView assignmentGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignmentDate = assignmentDate;
    this.assignmentDescription = assignmentDescription;
    this.assignmentGrade = assignmentGrade;
  }

  @NonNull
  public static GradeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only provides layout parameters and
    // the returned view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GradeCategoryItemBinding>inflateInternal(inflater, R.layout.grade_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static GradeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<GradeCategoryItemBinding>inflateInternal(inflater, R.layout.grade_category_item, null, false, component);
  }

  public static GradeCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradeCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from grade_category_item; the cast assumes the binding found
    // for it is of this type.
    return (GradeCategoryItemBinding)bind(component, view, R.layout.grade_category_item);
  }
}
