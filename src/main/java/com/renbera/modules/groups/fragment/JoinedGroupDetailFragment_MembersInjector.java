/*
 * Injects the view model factory that a JoinedGroupDetailFragment inherits from BaseFragment. The
 * single provider is stored at construction and resolved once per injectMembers call. Its value is
 * then passed to BaseFragment's static injector.
 */
package com.renbera.modules.groups.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinedGroupDetailFragment_MembersInjector implements MembersInjector<JoinedGroupDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public JoinedGroupDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JoinedGroupDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new JoinedGroupDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JoinedGroupDetailFragment instance) {
    // Delegating to BaseFragment's injector keeps the assignment in the class that declares the
    // field, so every fragment subclass sets it the same way.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
