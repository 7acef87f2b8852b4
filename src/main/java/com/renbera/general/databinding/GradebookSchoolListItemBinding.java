/*
 * Base binding for a gradebook school list row, which exposes its class name, grade letter, grade
 * percent and staff name TextViews as final fields. The static inflate methods inflate
 * gradebook_school_list_item, and the bind methods wrap a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated variants that take one.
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

public abstract class GradebookSchoolListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView className;

  @NonNull
  public final TextView gradeLetter;

  @NonNull
  public final TextView gradePercent;

  @NonNull
  public final TextView staffName;

  /**
   * Subclasses pass in the views they have already pulled from the layout. _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected GradebookSchoolListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView className, TextView gradeLetter, TextView gradePercent, TextView staffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.className = className;
    this.gradeLetter = gradeLetter;
    this.gradePercent = gradePercent;
    this.staffName = staffName;
  }

  @NonNull
  public static GradebookSchoolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradebookSchoolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: the row is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<GradebookSchoolListItemBinding>inflateInternal(inflater, R.layout.gradebook_school_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GradebookSchoolListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradebookSchoolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the row to its own
    // container.
    return ViewDataBinding.<GradebookSchoolListItemBinding>inflateInternal(inflater, R.layout.gradebook_school_list_item, null, false, component);
  }

  public static GradebookSchoolListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradebookSchoolListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from gradebook_school_list_item.
    return (GradebookSchoolListItemBinding)bind(component, view, R.layout.gradebook_school_list_item);
  }
}
