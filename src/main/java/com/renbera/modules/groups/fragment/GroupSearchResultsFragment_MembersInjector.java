/*
 * Gives a GroupSearchResultsFragment the view model factory declared in BaseFragment. It stores
 * one provider and, on each injectMembers call, resolves it and passes the result to
 * BaseFragment's static injector.
 */
package com.renbera.modules.groups.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupSearchResultsFragment_MembersInjector implements MembersInjector<GroupSearchResultsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GroupSearchResultsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupSearchResultsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupSearchResultsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupSearchResultsFragment instance) {
    // Because the value is fetched inside this call, nothing is resolved when the injector is
    // created, only when a fragment is actually injected.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
