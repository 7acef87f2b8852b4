/*
 * Holds the three views of a home-screen tile layout: a ConstraintLayout container with an icon
 * ImageView and a label TextView. It also offers static factories to create the binding. Every
 * inflate overload ends in inflateInternal with the tile layout resource, and every bind overload
 * ends in ViewDataBinding.bind for an existing view. The overloads without a component argument
 * supply DataBindingUtil's default component. Subclasses supply the concrete view instances
 * through the protected constructor.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbera.general.R;

public abstract class HomeLayoutTileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeScreenTileIcon;

  @NonNull
  public final TextView homeScreenTileText;

  @NonNull
  public final ConstraintLayout tileContainerLayout;

  protected HomeLayoutTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeScreenTileIcon, TextView homeScreenTileText,
      ConstraintLayout tileContainerLayout) {
    // _localFieldCount tells the base class how many observable fields to track. The concrete tile
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScreenTileIcon = homeScreenTileIcon;
    this.homeScreenTileText = homeScreenTileText;
    this.tileContainerLayout = tileContainerLayout;
  }

  @NonNull
  public static HomeLayoutTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutTileItemBinding>inflateInternal(inflater, R.layout.home_layout_tile_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so the inflater applies no parent layout
    // parameters to the root.
    return ViewDataBinding.<HomeLayoutTileItemBinding>inflateInternal(inflater, R.layout.home_layout_tile_item, null, false, component);
  }

  @NonNull
  public static HomeLayoutTileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the tile layout. The layout id passed to bind selects
    // the matching binding class.
    return (HomeLayoutTileItemBinding)bind(component, view, R.layout.home_layout_tile_item);
  }
}
