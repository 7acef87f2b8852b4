/*
 * Gives typed, final access to the nine views of the course detail layout, from the student header
 * through the grade fields to the category list and the floating button. A subclass locates the
 * views and hands them to the constructor. The static inflate overloads create the tree from
 * R.layout.fragment_course_detail through ViewDataBinding.inflateInternal, and bind maps a tree
 * that is already inflated. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated ones, so both routes
 * end in the same call.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.renbera.general.R;

public abstract class FragmentCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView categoriesList;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final TextView gradeLetter;

  @NonNull
  public final TextView gradePercent;

  @NonNull
  public final TextView instructorName;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final ImageView studentImage;

  @NonNull
  public final TextView studentName;

  /**
   * Six of the nine parameters are TextView, so only their position decides which field each one
   * fills. Swapping gradeLetter and gradePercent in a subclass still compiles.
   */
  protected FragmentCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView categoriesList, TextView courseName, FloatingActionButton floatingButton,
      TextView gradeLetter, TextView gradePercent, TextView instructorName, TextView schoolName,
      ImageView studentImage, TextView studentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesList = categoriesList;
    this.courseName = courseName;
    this.floatingButton = floatingButton;
    this.gradeLetter = gradeLetter;
    this.gradePercent = gradePercent;
    this.instructorName = instructorName;
    this.schoolName = schoolName;
    this.studentImage = studentImage;
    this.studentName = studentName;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload below, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the root of the returned binding has no parent yet.
    return ViewDataBinding.<FragmentCourseDetailBinding>inflateInternal(inflater, R.layout.fragment_course_detail, null, false, component);
  }

  public static FragmentCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this tree before the cast.
    return (FragmentCourseDetailBinding)bind(component, view, R.layout.fragment_course_detail);
  }
}
