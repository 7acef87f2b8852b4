/*
 * Gives typed access to the two views of the fragment_all_groups layout and provides ways to
 * create or attach that binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. The shorter overloads supply DataBindingUtil.getDefaultComponent(), and the
 * ones without a parent pass null and false, so the view comes back unattached. bind wraps a view
 * tree that already exists instead of inflating one, and casts the ViewDataBinding it gets back to
 * this type.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renbera.general.R;

public abstract class FragmentAllGroupsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * A subclass passes in the views it found. Both fields are final, so they keep pointing at the
   * same views for the life of the binding.
   */
  protected FragmentAllGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView groupsRecyclerView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupsRecyclerView = groupsRecyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllGroupsBinding>inflateInternal(inflater, R.layout.fragment_all_groups, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentAllGroupsBinding>inflateInternal(inflater, R.layout.fragment_all_groups, null, false, component);
  }

  public static FragmentAllGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllGroupsBinding)bind(component, view, R.layout.fragment_all_groups);
  }
}
