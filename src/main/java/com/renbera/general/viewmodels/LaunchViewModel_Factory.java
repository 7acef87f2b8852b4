/*
 * Dagger factory that builds LaunchViewModel from a launch API service and an AppObject, both
 * resolved through providers. get makes a fresh view model per call, create wraps the providers,
 * and newLaunchViewModel constructs one directly from instances.
 */
package com.renbera.general.viewmodels;

import com.renbera.general.api.launch.LaunchApiService;
import com.renbera.modules.appsearch.AppObject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<LaunchApiService> launchApiServiceProvider;

  private final Provider<AppObject> appObjectProvider;

  public LaunchViewModel_Factory(Provider<LaunchApiService> launchApiServiceProvider,
      Provider<AppObject> appObjectProvider) {
    this.launchApiServiceProvider = launchApiServiceProvider;
    this.appObjectProvider = appObjectProvider;
  }

  @Override
  public LaunchViewModel get() {
    // The providers are queried at each call, so every view model gets whatever instances those
    // bindings supply at that moment.
    return new LaunchViewModel(launchApiServiceProvider.get(), appObjectProvider.get());
  }

  public static LaunchViewModel_Factory create(
      Provider<LaunchApiService> launchApiServiceProvider,
      Provider<AppObject> appObjectProvider) {
    return new LaunchViewModel_Factory(launchApiServiceProvider, appObjectProvider);
  }

  public static LaunchViewModel newLaunchViewModel(LaunchApiService launchApiService,
      AppObject appObject) {
    return new LaunchViewModel(launchApiService, appObject);
  }
}
