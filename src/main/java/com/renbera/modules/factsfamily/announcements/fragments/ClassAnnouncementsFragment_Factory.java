/*
 * Builds ClassAnnouncementsFragment instances for Dagger. get creates the fragment with the
 * no-argument constructor, then sets its view model factory through BaseFragment_MembersInjector,
 * taking a value from the provider on each call.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassAnnouncementsFragment_Factory implements Factory<ClassAnnouncementsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ClassAnnouncementsFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ClassAnnouncementsFragment get() {
    ClassAnnouncementsFragment instance = newClassAnnouncementsFragment();
    // Injection happens after construction, so the fragment has no view model factory before this
    // line.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static ClassAnnouncementsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ClassAnnouncementsFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * Plain constructor call; unlike get, it sets no members.
   */
  public static ClassAnnouncementsFragment newClassAnnouncementsFragment() {
    return new ClassAnnouncementsFragment();
  }
}
