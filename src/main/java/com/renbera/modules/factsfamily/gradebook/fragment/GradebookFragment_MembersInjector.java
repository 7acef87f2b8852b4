/*
 * Fills in dependencies on a GradebookFragment that was built elsewhere. The only member it sets
 * is the view model factory, which it takes from the provider and passes to
 * BaseFragment_MembersInjector.
 */
package com.renbera.modules.factsfamily.gradebook.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradebookFragment_MembersInjector implements MembersInjector<GradebookFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GradebookFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GradebookFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GradebookFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GradebookFragment instance) {
    // Unlike the fragment factory's get, this call does not construct anything. The instance must
    // already exist, and the provider is asked for a fresh value on each call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
