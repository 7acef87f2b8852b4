/*
 * Sets the view model factory that a GroupDetailFragment inherits from BaseFragment. The
 * constructor and create() only keep the provider. Each injectMembers call resolves it and passes
 * the value to BaseFragment's static injector.
 */
package com.renbera.modules.groups.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailFragment_MembersInjector implements MembersInjector<GroupDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GroupDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupDetailFragment instance) {
    // The field lives in BaseFragment, so assignment goes through that class's injector rather
    // than being written here.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
