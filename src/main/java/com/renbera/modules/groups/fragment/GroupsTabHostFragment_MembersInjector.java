/*
 * Fills the view model factory that a GroupsTabHostFragment inherits from BaseFragment. The
 * provider is held unresolved until injectMembers runs, which then hands its value to
 * BaseFragment's static injector.
 */
package com.renbera.modules.groups.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupsTabHostFragment_MembersInjector implements MembersInjector<GroupsTabHostFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GroupsTabHostFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupsTabHostFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupsTabHostFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupsTabHostFragment instance) {
    // Each call asks the provider again, so repeated injection of one fragment reassigns the field
    // to the provider's current value.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
