/*
 * Declares the abstract data-binding type for the activity_launch screen layout. It exposes the
 * boot-screen root and two inner RelativeLayouts, a development banner made of top and bottom
 * texts over a background View, a version text, and a setup-timeout container with a retry button,
 * title and message. It has no included child binding, so the constructor only stores the views it
 * is given. The inflate and bind factories delegate to ViewDataBinding with the activity_launch
 * layout ID, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout InnerRelativeLayout;

  @NonNull
  public final RelativeLayout InnerRelativeLayoutTop;

  /**
   * Typed as plain View, so only generic View operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View developmentBannerBG;

  @NonNull
  public final TextView developmentBannerBottom;

  @NonNull
  public final TextView developmentBannerTop;

  @NonNull
  public final RelativeLayout mainBootscreenRoot;

  @NonNull
  public final TextView poweredByVersion;

  /**
   * Groups the timeout title, message and retry button, so its visibility governs all three at
   * once.
   */
  @NonNull
  public final RelativeLayout setupTimeoutContainer;

  @NonNull
  public final ImageButton setupTimeoutRetryButton;

  @NonNull
  public final TextView timedOutMessage;

  @NonNull
  public final TextView timedOutTitle;

  /**
   * Each view argument is stored unchanged after the superclass is initialized with the root and
   * the local field count; no lookups happen here.
   */
  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout InnerRelativeLayout, RelativeLayout InnerRelativeLayoutTop,
      View developmentBannerBG, TextView developmentBannerBottom, TextView developmentBannerTop,
      RelativeLayout mainBootscreenRoot, TextView poweredByVersion,
      RelativeLayout setupTimeoutContainer, ImageButton setupTimeoutRetryButton,
      TextView timedOutMessage, TextView timedOutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InnerRelativeLayout = InnerRelativeLayout;
    this.InnerRelativeLayoutTop = InnerRelativeLayoutTop;
    this.developmentBannerBG = developmentBannerBG;
    this.developmentBannerBottom = developmentBannerBottom;
    this.developmentBannerTop = developmentBannerTop;
    this.mainBootscreenRoot = mainBootscreenRoot;
    this.poweredByVersion = poweredByVersion;
    this.setupTimeoutContainer = setupTimeoutContainer;
    this.setupTimeoutRetryButton = setupTimeoutRetryButton;
    this.timedOutMessage = timedOutMessage;
    this.timedOutTitle = timedOutTitle;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_launch into root and attaches it only when attachToRoot is true, returning
    // the binding typed as this class.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches and uses no parent, so the caller places the returned root into a hierarchy.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    // Uses the default binding component, which is the same value the other non-deprecated
    // factories pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the inherited bind returns the base ViewDataBinding type.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
