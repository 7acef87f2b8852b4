/*
 * Injects an InteractiveVideoViewerFragment the same way as the content fragment. It reads a
 * ViewModelProvider.Factory from the held provider and passes it to
 * BaseFragment_MembersInjector.injectViewModelFactory, and create builds the injector.
 */
package com.renbera.modules.interactivevideo.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveVideoViewerFragment_MembersInjector implements MembersInjector<InteractiveVideoViewerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InteractiveVideoViewerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InteractiveVideoViewerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InteractiveVideoViewerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InteractiveVideoViewerFragment instance) {
    // The factory is read at injection time, not at construction, so a provider that is not ready
    // yet only fails once injectMembers runs.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
