/*
 * Fills a BaseAnnouncementsFragment's view-model factory by taking one from the Dagger Provider on
 * each injectMembers call and passing it to the base fragment's static injector.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAnnouncementsFragment_MembersInjector<V extends AnnouncementsViewModel> implements MembersInjector<BaseAnnouncementsFragment<V>> {
  /**
   * Queried once per injected fragment, so an unscoped provider may give each fragment its own
   * factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseAnnouncementsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * V is inferred at the call site; each call wraps the same provider in a new injector.
   */
  public static <V extends AnnouncementsViewModel> MembersInjector<BaseAnnouncementsFragment<V>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseAnnouncementsFragment_MembersInjector<V>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseAnnouncementsFragment<V> instance) {
    // Only the factory is set, through BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
