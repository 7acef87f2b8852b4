/*
 * Gives typed access to the two views of fragment_group_search_results, a RecyclerView and a
 * ConstraintLayout, plus inflate and bind factories. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which hand
 * R.layout.fragment_group_search_results to ViewDataBinding.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.general.R;

public abstract class FragmentGroupSearchResultsBinding extends ViewDataBinding {

  public final RecyclerView groupsRecyclerView;

  public final ConstraintLayout loadingLayout;

  /**
   * Views arrive in field-name order, groupsRecyclerView before loadingLayout, and each is stored
   * once in a final field.
   */
  protected FragmentGroupSearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView groupsRecyclerView, ConstraintLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupsRecyclerView = groupsRecyclerView;
    this.loadingLayout = loadingLayout;
  }

  @NonNull
  public static FragmentGroupSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies the root's layout params, and attachToRoot set to true also adds the
    // tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_group_search_results and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentGroupSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_group_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree comes back detached and its root layout params from the XML are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_group_search_results, null, false, component);
  }

  public static FragmentGroupSearchResultsBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from fragment_group_search_results.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupSearchResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast assumes that view came
    // from this layout.
    return (FragmentGroupSearchResultsBinding)bind(component, view, R.layout.fragment_group_search_results);
  }
}
