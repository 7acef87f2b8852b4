/*
 * Declares the abstract data-binding class for the my_groups_fragment layout. It holds a find
 * button, a RecyclerView, no-groups detail text, layout and title text, and a SwipeRefreshLayout.
 * Unlike the plain view bindings, it extends ViewDataBinding, so creation goes through the
 * data-binding library. Each inflate and bind overload supplies a binding component, the default
 * one unless given, and hands the layout id to ViewDataBinding's static helpers. The views
 * themselves arrive through the protected constructor, so only a concrete subclass supplies them.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.general.R;

public abstract class MyGroupsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button findButton;

  @NonNull
  public final RecyclerView myGroupsRecyclerview;

  @NonNull
  public final TextView noGroupsDetail;

  @NonNull
  public final RelativeLayout noGroupsLayout;

  @NonNull
  public final TextView noGroupsText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Passes the component, root and _localFieldCount straight to ViewDataBinding before storing the
   * six views.
   */
  protected MyGroupsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button findButton, RecyclerView myGroupsRecyclerview, TextView noGroupsDetail,
      RelativeLayout noGroupsLayout, TextView noGroupsText, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findButton = findButton;
    this.myGroupsRecyclerview = myGroupsRecyclerview;
    this.noGroupsDetail = noGroupsDetail;
    this.noGroupsLayout = noGroupsLayout;
    this.noGroupsText = noGroupsText;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static MyGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload differs from its deprecated twin only by filling in
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id, parent and attach flag go to inflateInternal unchanged; the type argument
    // fixes the return type.
    return ViewDataBinding.<MyGroupsFragmentBinding>inflateInternal(inflater, R.layout.my_groups_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the inflated root comes back unattached and
    // without parent layout params.
    return ViewDataBinding.<MyGroupsFragmentBinding>inflateInternal(inflater, R.layout.my_groups_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static MyGroupsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyGroupsFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows the ViewDataBinding that the library's bind returns for this layout id to
    // this type.
    return (MyGroupsFragmentBinding)bind(bindingComponent, view, R.layout.my_groups_fragment);
  }
}
