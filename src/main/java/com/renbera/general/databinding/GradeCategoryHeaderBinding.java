/*
 * Binds the grade_category_header layout, holding its description text, grade-average text and
 * indicator-arrow image as final fields set once at construction; it declares no variables, so
 * callers fill the views directly. The inflate overloads build a new view tree from the layout and
 * the bind overloads wrap an already inflated one, with the component-less forms passing
 * DataBindingUtil's default component.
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

public abstract class GradeCategoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView gradeAverage;

  @NonNull
  public final ImageView indicatorArrow;

  protected GradeCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView gradeAverage, ImageView indicatorArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.gradeAverage = gradeAverage;
    this.indicatorArrow = indicatorArrow;
  }

  @NonNull
  public static GradeCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; the new
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradeCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GradeCategoryHeaderBinding>inflateInternal(inflater, R.layout.grade_category_header, root, attachToRoot, component);
  }

  @NonNull
  public static GradeCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradeCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is a detached view tree with
    // no parent layout parameters.
    return ViewDataBinding.<GradeCategoryHeaderBinding>inflateInternal(inflater, R.layout.grade_category_header, null, false, component);
  }

  public static GradeCategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradeCategoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from grade_category_header; the returned binding is cast to this
    // type.
    return (GradeCategoryHeaderBinding)bind(component, view, R.layout.grade_category_header);
  }
}
