/*
 * Fills in the injected members of an existing ClassAnnouncementDetailFragment. The only member
 * set is the view model factory inherited from BaseFragment, taken from the provider each time
 * injectMembers runs.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassAnnouncementDetailFragment_MembersInjector implements MembersInjector<ClassAnnouncementDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ClassAnnouncementDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClassAnnouncementDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ClassAnnouncementDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClassAnnouncementDetailFragment instance) {
    // Delegates to the base class injector; this fragment adds no injected fields of its own.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
