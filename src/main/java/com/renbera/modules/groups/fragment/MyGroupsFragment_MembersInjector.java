/*
 * Sets the view model factory that a MyGroupsFragment inherits from BaseFragment. The constructor
 * and create() only keep the provider. injectMembers resolves it and passes the value to
 * BaseFragment's static injector.
 */
package com.renbera.modules.groups.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGroupsFragment_MembersInjector implements MembersInjector<MyGroupsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyGroupsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyGroupsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyGroupsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyGroupsFragment instance) {
    // Resolving here instead of in the constructor means the factory is only obtained when a
    // fragment is really injected.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
