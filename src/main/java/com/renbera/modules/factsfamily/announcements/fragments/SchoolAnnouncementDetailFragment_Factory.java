/*
 * Builds SchoolAnnouncementDetailFragment instances for Dagger. get constructs the fragment, then
 * sets its view model factory through BaseFragment_MembersInjector, taking a value from the
 * provider on each call.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolAnnouncementDetailFragment_Factory implements Factory<SchoolAnnouncementDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SchoolAnnouncementDetailFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SchoolAnnouncementDetailFragment get() {
    SchoolAnnouncementDetailFragment instance = newSchoolAnnouncementDetailFragment();
    // The factory is set after construction, so the fragment has none until this line runs.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static SchoolAnnouncementDetailFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SchoolAnnouncementDetailFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * Static constructor call usable without a factory instance; it injects nothing.
   */
  public static SchoolAnnouncementDetailFragment newSchoolAnnouncementDetailFragment() {
    return new SchoolAnnouncementDetailFragment();
  }
}
