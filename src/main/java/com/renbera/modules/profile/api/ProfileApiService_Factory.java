/*
 * Supplies ProfileApiService objects for Dagger: each get() takes a ProfileApi and an AppObject
 * from the stored providers and builds a new service, so no instance is shared between calls.
 */
package com.renbera.modules.profile.api;

import com.renbera.modules.appsearch.AppObject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileApiService_Factory implements Factory<ProfileApiService> {
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<AppObject> currentAppProvider;

  public ProfileApiService_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<AppObject> currentAppProvider) {
    this.profileApiProvider = profileApiProvider;
    this.currentAppProvider = currentAppProvider;
  }

  @Override
  public ProfileApiService get() {
    return newProfileApiService(profileApiProvider.get(), currentAppProvider.get());
  }

  public static ProfileApiService_Factory create(Provider<ProfileApi> profileApiProvider,
      Provider<AppObject> currentAppProvider) {
    return new ProfileApiService_Factory(profileApiProvider, currentAppProvider);
  }

  /**
   * Builds the service from dependencies that are already resolved; get() delegates here.
   */
  public static ProfileApiService newProfileApiService(ProfileApi profileApi,
      AppObject currentApp) {
    return new ProfileApiService(profileApi, currentApp);
  }
}
