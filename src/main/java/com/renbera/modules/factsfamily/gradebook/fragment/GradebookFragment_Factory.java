/*
 * Builds a GradebookFragment through Dagger's Factory interface. get creates the fragment with its
 * no-argument constructor, then sets its view model factory through BaseFragment_MembersInjector,
 * so callers receive a fragment that is already injected.
 */
package com.renbera.modules.factsfamily.gradebook.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradebookFragment_Factory implements Factory<GradebookFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GradebookFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public GradebookFragment get() {
    GradebookFragment instance = newGradebookFragment();
    // Injection runs after construction, so the fragment's constructor cannot use the view model
    // factory. Each get call asks the provider again rather than reusing an earlier value.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static GradebookFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GradebookFragment_Factory(viewModelFactoryProvider);
  }

  public static GradebookFragment newGradebookFragment() {
    return new GradebookFragment();
  }
}
