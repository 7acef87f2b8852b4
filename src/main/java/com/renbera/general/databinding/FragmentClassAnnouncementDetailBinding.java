/*
 * Holds final references to the six views of the class announcement detail layout, and offers
 * static ways to build or attach that binding. A subclass finds the views and passes them to the
 * constructor in the order the fields are declared. Every inflate path reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_class_announcement_detail. bind instead
 * maps a view tree that already exists and casts the result.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class FragmentClassAnnouncementDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView announcementText;

  @NonNull
  public final ImageView classAnnouncementIcon;

  @NonNull
  public final RelativeLayout classDetailLayout;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView smallHeader1;

  @NonNull
  public final TextView title;

  /**
   * Several parameters share a type (dateTime, smallHeader1 and title are all TextView). A
   * subclass that swaps two of them still compiles, and its text then lands in the wrong view.
   */
  protected FragmentClassAnnouncementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView announcementText, ImageView classAnnouncementIcon, RelativeLayout classDetailLayout,
      TextView dateTime, TextView smallHeader1, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementText = announcementText;
    this.classAnnouncementIcon = classAnnouncementIcon;
    this.classDetailLayout = classDetailLayout;
    this.dateTime = dateTime;
    this.smallHeader1 = smallHeader1;
    this.title = title;
  }

  @NonNull
  public static FragmentClassAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload below, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // params, and a null root skips even that.
    return ViewDataBinding.<FragmentClassAnnouncementDetailBinding>inflateInternal(inflater, R.layout.fragment_class_announcement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentClassAnnouncementDetailBinding>inflateInternal(inflater, R.layout.fragment_class_announcement_detail, null, false, component);
  }

  public static FragmentClassAnnouncementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassAnnouncementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first in this library call, the reverse of this method's own parameter
    // order; the layout id selects the binding class to build.
    return (FragmentClassAnnouncementDetailBinding)bind(component, view, R.layout.fragment_class_announcement_detail);
  }
}
