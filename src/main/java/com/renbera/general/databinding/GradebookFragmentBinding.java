/*
 * Binds the gradebook_fragment layout, holding as final fields a student slider list, a student
 * info message, a swipe-to-refresh container, school and term selectors, a grade label and a
 * course list. The constructor sets each field once from its matching argument, and the layout
 * declares no variables. The inflate overloads create a new view tree from the layout and the bind
 * overloads attach to one already inflated; the overloads without a component argument hand over
 * DataBindingUtil's default component.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.general.R;

public abstract class GradebookFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courseListRv;

  @NonNull
  public final Spinner schoolSelector;

  @NonNull
  public final TextView studentInfoMessage;

  @NonNull
  public final RecyclerView studentSliderRV;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Spinner termSelector;

  @NonNull
  public final TextView tvGrade;

  /**
   * Parameters run in alphabetical order of the field names, not layout order, so a subclass must
   * pass views in this sequence; two RecyclerViews, two Spinners and two TextViews share types, so
   * a swap would compile and bind the wrong view.
   */
  protected GradebookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView courseListRv, Spinner schoolSelector, TextView studentInfoMessage,
      RecyclerView studentSliderRV, SwipeRefreshLayout swipeContainer, Spinner termSelector,
      TextView tvGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseListRv = courseListRv;
    this.schoolSelector = schoolSelector;
    this.studentInfoMessage = studentInfoMessage;
    this.studentSliderRV = studentSliderRV;
    this.swipeContainer = swipeContainer;
    this.termSelector = termSelector;
    this.tvGrade = tvGrade;
  }

  @NonNull
  public static GradebookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root gives only layout parameters and the view
    // is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradebookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GradebookFragmentBinding>inflateInternal(inflater, R.layout.gradebook_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GradebookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradebookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GradebookFragmentBinding>inflateInternal(inflater, R.layout.gradebook_fragment, null, false, component);
  }

  public static GradebookFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradebookFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GradebookFragmentBinding)bind(component, view, R.layout.gradebook_fragment);
  }
}
