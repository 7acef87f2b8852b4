/*
 * Base binding for a student carousel item, which exposes the student's name TextView and photo
 * ImageView as final fields. The inflate methods inflate gradebook_student_carousel_item,
 * optionally into a parent, and the bind methods wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component.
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

public abstract class GradebookStudentCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView studentName;

  @NonNull
  public final ImageView studentPhoto;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks; the carousel
   * item's subclass passes 0.
   */
  protected GradebookStudentCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView studentName, ImageView studentPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studentName = studentName;
    this.studentPhoto = studentPhoto;
  }

  @NonNull
  public static GradebookStudentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradebookStudentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<GradebookStudentCarouselItemBinding>inflateInternal(inflater, R.layout.gradebook_student_carousel_item, root, attachToRoot, component);
  }

  @NonNull
  public static GradebookStudentCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradebookStudentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the item itself.
    return ViewDataBinding.<GradebookStudentCarouselItemBinding>inflateInternal(inflater, R.layout.gradebook_student_carousel_item, null, false, component);
  }

  public static GradebookStudentCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradebookStudentCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from gradebook_student_carousel_item.
    return (GradebookStudentCarouselItemBinding)bind(component, view, R.layout.gradebook_student_carousel_item);
  }
}
