/*
 * Fills in the injected members of an existing SchoolAnnouncementDetailFragment. The only member
 * set is the view model factory from BaseFragment, read from the provider on each injectMembers
 * call.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolAnnouncementDetailFragment_MembersInjector implements MembersInjector<SchoolAnnouncementDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SchoolAnnouncementDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SchoolAnnouncementDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SchoolAnnouncementDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SchoolAnnouncementDetailFragment instance) {
    // Delegates to the base class injector; this fragment adds no injected fields of its own.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
