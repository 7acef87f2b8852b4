/*
 * Fills in the injected members of an existing ClassAnnouncementsFragment. The only member set is
 * the view model factory from BaseFragment, read from the provider on every injectMembers call.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassAnnouncementsFragment_MembersInjector implements MembersInjector<ClassAnnouncementsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ClassAnnouncementsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClassAnnouncementsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ClassAnnouncementsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClassAnnouncementsFragment instance) {
    // Delegates to the base class injector; this fragment adds no injected fields of its own.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
