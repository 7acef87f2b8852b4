/*
 * Builds ClassAnnouncementDetailFragment instances for Dagger. get creates the fragment with its
 * no-argument constructor, then sets its view model factory through BaseFragment_MembersInjector,
 * taking a value from the provider on each call.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassAnnouncementDetailFragment_Factory implements Factory<ClassAnnouncementDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ClassAnnouncementDetailFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ClassAnnouncementDetailFragment get() {
    ClassAnnouncementDetailFragment instance = newClassAnnouncementDetailFragment();
    // The factory is set after construction, so the fragment has none until this line runs.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static ClassAnnouncementDetailFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ClassAnnouncementDetailFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * Static constructor call usable without a factory instance; it injects nothing.
   */
  public static ClassAnnouncementDetailFragment newClassAnnouncementDetailFragment() {
    return new ClassAnnouncementDetailFragment();
  }
}
