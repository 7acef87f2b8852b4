/*
 * Declares the typed view fields for the standard_grade_list_item data-binding layout and the
 * static entry points that create or attach a binding. The concrete object comes from the
 * data-binding library's inflateInternal and bind lookups keyed on this layout id, so callers hold
 * this abstract type. Overloads without a component fill in DataBindingUtil's default component
 * and delegate to the component-taking versions.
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

public abstract class StandardGradeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView identifier;

  /**
   * The subclass resolves the three text views and passes them in description, grade, identifier
   * order, which differs from their index order in its bindings array.
   */
  protected StandardGradeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView grade, TextView identifier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.grade = grade;
    this.identifier = identifier;
  }

  @NonNull
  public static StandardGradeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardGradeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the library rather than the plain inflater returns the binding object
    // registered for this layout id instead of a bare view tree.
    return ViewDataBinding.<StandardGradeListItemBinding>inflateInternal(inflater, R.layout.standard_grade_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StandardGradeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardGradeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StandardGradeListItemBinding>inflateInternal(inflater, R.layout.standard_grade_list_item, null, false, component);
  }

  public static StandardGradeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandardGradeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a standard_grade_list_item layout for the library to return a
    // binding of this type to cast.
    return (StandardGradeListItemBinding)bind(component, view, R.layout.standard_grade_list_item);
  }
}
