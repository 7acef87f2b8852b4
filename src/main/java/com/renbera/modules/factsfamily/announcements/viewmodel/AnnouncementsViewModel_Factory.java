/*
 * Builds AnnouncementsViewModel instances for Dagger: get() asks the stored provider for an
 * AnnouncementsApiService at that moment and passes it to the constructor, so each call yields a
 * new view model.
 */
package com.renbera.modules.factsfamily.announcements.viewmodel;

import com.renbera.modules.factsfamily.api.AnnouncementsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementsViewModel_Factory implements Factory<AnnouncementsViewModel> {
  private final Provider<AnnouncementsApiService> apiServiceProvider;

  public AnnouncementsViewModel_Factory(Provider<AnnouncementsApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AnnouncementsViewModel get() {
    // The service is fetched on each call, not at construction, so the provider decides whether
    // view models share one service.
    return newAnnouncementsViewModel(apiServiceProvider.get());
  }

  public static AnnouncementsViewModel_Factory create(Provider<AnnouncementsApiService> apiServiceProvider) {
    return new AnnouncementsViewModel_Factory(apiServiceProvider);
  }

  public static AnnouncementsViewModel newAnnouncementsViewModel(AnnouncementsApiService apiService) {
    return new AnnouncementsViewModel(apiService);
  }
}
