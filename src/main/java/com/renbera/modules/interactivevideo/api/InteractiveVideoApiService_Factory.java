/*
 * Builds InteractiveVideoApiService objects from three providers: shared preferences, an AppObject
 * and the retrofit InteractiveVideoApi. The static create method wraps the providers in a factory.
 * Its get method reads each provider once per call and passes the values to the service
 * constructor in that fixed order. newInteractiveVideoApiService does the same for callers that
 * already hold the three values.
 */
package com.renbera.modules.interactivevideo.api;

import android.content.SharedPreferences;

import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.interactivevideo.api.retrofit.InteractiveVideoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractiveVideoApiService_Factory implements Factory<InteractiveVideoApiService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppObject> appObjectProvider;

  private final Provider<InteractiveVideoApi> videoApiProvider;

  public InteractiveVideoApiService_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppObject> appObjectProvider,
      Provider<InteractiveVideoApi> videoApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appObjectProvider = appObjectProvider;
    this.videoApiProvider = videoApiProvider;
  }

  @Override
  public InteractiveVideoApiService get() {
    // Each call makes a new service and reads every provider again, so any reuse of instances
    // depends on the providers passed in, not on this factory.
    return new InteractiveVideoApiService(sharedPreferencesProvider.get(), appObjectProvider.get(), videoApiProvider.get());
  }

  public static InteractiveVideoApiService_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppObject> appObjectProvider,
      Provider<InteractiveVideoApi> videoApiProvider) {
    return new InteractiveVideoApiService_Factory(sharedPreferencesProvider, appObjectProvider, videoApiProvider);
  }

  public static InteractiveVideoApiService newInteractiveVideoApiService(
      SharedPreferences sharedPreferences, AppObject appObject, InteractiveVideoApi videoApi) {
    return new InteractiveVideoApiService(sharedPreferences, appObject, videoApi);
  }
}
