/*
 * Injects an InteractiveContentFragment by reading a ViewModelProvider.Factory from the held
 * provider and passing it to BaseFragment_MembersInjector.injectViewModelFactory. The static
 * create method is the usual way to build this injector.
 */
package com.renbera.modules.interactivevideo.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveContentFragment_MembersInjector implements MembersInjector<InteractiveContentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InteractiveContentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InteractiveContentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InteractiveContentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InteractiveContentFragment instance) {
    // The provider is read on every injectMembers call, so injecting the same fragment twice can
    // supply a different factory instance.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
