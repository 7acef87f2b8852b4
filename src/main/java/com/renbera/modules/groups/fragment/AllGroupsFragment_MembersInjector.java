/*
 * Sets the one injected field of an AllGroupsFragment: the view model factory it inherits from
 * BaseFragment. It does this through BaseFragment's static injector, using a value taken from the
 * stored provider each time injectMembers runs.
 */
package com.renbera.modules.groups.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllGroupsFragment_MembersInjector implements MembersInjector<AllGroupsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AllGroupsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllGroupsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AllGroupsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllGroupsFragment instance) {
    // The provider is read on every call, so injecting the same fragment twice replaces its
    // factory with the provider's current value.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
