/*
 * Exposes the views of the school announcement detail layout as typed final fields: the title, a
 * small header, a date and time, the announcement text, an icon, and the RelativeLayout that holds
 * them. The inflate overloads create that layout from its resource id, and the bind overloads wrap
 * a view that already exists. Overloads without a component argument use the default
 * DataBindingComponent and forward to the Object-typed variants, which call into ViewDataBinding.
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

public abstract class FragmentSchoolAnnouncementDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView announcementText;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView schoolAnnouncementIcon;

  /**
   * The RelativeLayout that contains the announcement views.
   */
  @NonNull
  public final RelativeLayout schoolDetailLayout;

  @NonNull
  public final TextView smallHeader1;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the six views in this order; each goes into the field of the same name and
   * cannot be reassigned.
   */
  protected FragmentSchoolAnnouncementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView announcementText, TextView dateTime,
      ImageView schoolAnnouncementIcon, RelativeLayout schoolDetailLayout, TextView smallHeader1,
      TextView title) {
    // The local field count sets how many observable watcher slots the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementText = announcementText;
    this.dateTime = dateTime;
    this.schoolAnnouncementIcon = schoolAnnouncementIcon;
    this.schoolDetailLayout = schoolDetailLayout;
    this.smallHeader1 = smallHeader1;
    this.title = title;
  }

  @NonNull
  public static FragmentSchoolAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSchoolAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A null root gives no parent
    // layout params.
    return ViewDataBinding.<FragmentSchoolAnnouncementDetailBinding>inflateInternal(inflater, R.layout.fragment_school_announcement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSchoolAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached and there is no parent, so the caller must insert the returned root
    // view.
    return ViewDataBinding.<FragmentSchoolAnnouncementDetailBinding>inflateInternal(inflater, R.layout.fragment_school_announcement_detail, null, false, component);
  }

  public static FragmentSchoolAnnouncementDetailBinding bind(@NonNull View view) {
    // Hands the view and the default component to the Object-typed bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSchoolAnnouncementDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Supplies this layout's id so that the right binding is created. The cast relies on the view
    // having been inflated from that layout.
    return (FragmentSchoolAnnouncementDetailBinding)bind(component, view, R.layout.fragment_school_announcement_detail);
  }
}
