/*
 * Gives typed access to the views of fragment_header and holds a FeatureViewModel as its one
 * bindable variable. Callers create it through inflate or bind, whose overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one. A model is then attached through setModel, which a subclass supplies. getModel only reads
 * mModel, so it returns null until a subclass stores a model there.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;
import com.renbera.general.viewmodels.FeatureViewModel;

public abstract class FragmentHeaderBinding extends ViewDataBinding {

  public final ImageView calendarEventFilterButton;

  public final Button cancelButton;

  public final TextView featureTitle;

  public final ImageView headerImage;

  public final RelativeLayout moduleHeader;

  public final ImageButton navigationButton;

  public final EditText searchBar;

  public final ImageView unreadMessageIcon;

  @Bindable
  protected FeatureViewModel mModel;

  /**
   * Parameters follow alphabetical order of field name. The three ImageViews are told apart only
   * by position, so a subclass passing them in the wrong order still compiles.
   */
  protected FragmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendarEventFilterButton, Button cancelButton, TextView featureTitle,
      ImageView headerImage, RelativeLayout moduleHeader, ImageButton navigationButton,
      EditText searchBar, ImageView unreadMessageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarEventFilterButton = calendarEventFilterButton;
    this.cancelButton = cancelButton;
    this.featureTitle = featureTitle;
    this.headerImage = headerImage;
    this.moduleHeader = moduleHeader;
    this.navigationButton = navigationButton;
    this.searchBar = searchBar;
    this.unreadMessageIcon = unreadMessageIcon;
  }

  /**
   * Abstract here; the annotation allows a null model.
   */
  public abstract void setModel(@Nullable FeatureViewModel model);

  @Nullable
  public FeatureViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies the root's layout params, and attachToRoot set to true also adds the
    // tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_header and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentHeaderBinding>inflateInternal(inflater, R.layout.fragment_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree comes back detached and its root layout params from the XML are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeaderBinding>inflateInternal(inflater, R.layout.fragment_header, null, false, component);
  }

  public static FragmentHeaderBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from fragment_header. No model is set by
    // binding alone.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast assumes the view came
    // from this layout.
    return (FragmentHeaderBinding)bind(component, view, R.layout.fragment_header);
  }
}
