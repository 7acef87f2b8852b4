/*
 * Dagger factory that builds a LaunchApiService from a LaunchApi and the current AppObject. create
 * wraps the two providers, and get pulls a value from each and passes them on. newLaunchApiService
 * builds directly from values already in hand.
 */
package com.renbera.general.api.launch;

import com.renbera.modules.appsearch.AppObject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchApiService_Factory implements Factory<LaunchApiService> {
  private final Provider<LaunchApi> launchApiProvider;

  private final Provider<AppObject> currentAppProvider;

  public LaunchApiService_Factory(Provider<LaunchApi> launchApiProvider,
      Provider<AppObject> currentAppProvider) {
    this.launchApiProvider = launchApiProvider;
    this.currentAppProvider = currentAppProvider;
  }

  @Override
  public LaunchApiService get() {
    // Each call asks both providers again, so any reuse of instances depends on how those
    // providers are scoped.
    return newLaunchApiService(launchApiProvider.get(), currentAppProvider.get());
  }

  public static LaunchApiService_Factory create(Provider<LaunchApi> launchApiProvider,
      Provider<AppObject> currentAppProvider) {
    return new LaunchApiService_Factory(launchApiProvider, currentAppProvider);
  }

  public static LaunchApiService newLaunchApiService(LaunchApi launchApi, AppObject currentApp) {
    return new LaunchApiService(launchApi, currentApp);
  }
}
