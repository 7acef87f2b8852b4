/*
 * Declares the abstract data-binding type for the activity_interactive_video layout. That layout
 * has a DrawerLayout, a ConstraintLayout with a Guideline, header, content and webview
 * FrameLayouts, a divider RelativeLayout, and an included navigation-drawer layout exposed as its
 * own NavDrawerContentBinding. Because the class is abstract, instances come from the static
 * factories, which delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's ID. Overloads without a component use DataBindingUtil.getDefaultComponent(); the
 * deprecated overloads take one explicitly.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.renbera.general.R;

public abstract class ActivityInteractiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentHolder;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout mainDividerImg;

  /**
   * Binding for the included drawer-content layout rather than a plain View; the constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final NavDrawerContentBinding navigationContent;

  @NonNull
  public final DrawerLayout navigationDrawer;

  @NonNull
  public final FrameLayout webviewHolder;

  protected ActivityInteractiveVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentHolder, Guideline guideline,
      FrameLayout headerContainer, ConstraintLayout main, RelativeLayout mainDividerImg,
      NavDrawerContentBinding navigationContent, DrawerLayout navigationDrawer,
      FrameLayout webviewHolder) {
    // The superclass must be set up with the root and local field count before the child binding
    // is registered below.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHolder = contentHolder;
    this.guideline = guideline;
    this.headerContainer = headerContainer;
    this.main = main;
    this.mainDividerImg = mainDividerImg;
    this.navigationContent = navigationContent;
    // Links the included layout's binding to this one so that it is treated as part of this parent
    // binding.
    setContainedBinding(this.navigationContent);
    this.navigationDrawer = navigationDrawer;
    this.webviewHolder = webviewHolder;
  }

  @NonNull
  public static ActivityInteractiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInteractiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding already typed as this class.
    return ViewDataBinding.<ActivityInteractiveVideoBinding>inflateInternal(inflater, R.layout.activity_interactive_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInteractiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller adds the root view to a hierarchy itself.
    return ViewDataBinding.<ActivityInteractiveVideoBinding>inflateInternal(inflater, R.layout.activity_interactive_video, null, false, component);
  }

  public static ActivityInteractiveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractiveVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (ActivityInteractiveVideoBinding)bind(component, view, R.layout.activity_interactive_video);
  }
}
