/*
 * Builds NotificationsApiService instances for Dagger's dependency graph. On each get() it
 * resolves a SharedPreferences, an AppObject and a NotificationsApi from their providers and
 * passes them to the service constructor. The static create method wraps providers into a factory.
 * newNotificationsApiService builds the service straight from values that are already resolved.
 */
package com.renbera.modules.notifications.api;

import android.content.SharedPreferences;

import com.renbera.modules.appsearch.AppObject;
import com.renbera.modules.notifications.api.retrofit.NotificationsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsApiService_Factory implements Factory<NotificationsApiService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppObject> appObjectProvider;

  private final Provider<NotificationsApi> notificationsApiProvider;

  public NotificationsApiService_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppObject> appObjectProvider,
      Provider<NotificationsApi> notificationsApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appObjectProvider = appObjectProvider;
    this.notificationsApiProvider = notificationsApiProvider;
  }

  @Override
  public NotificationsApiService get() {
    // Each call constructs a new service and pulls fresh values from all three providers, in
    // constructor order. Whether callers end up sharing one service therefore depends on how this
    // factory and those providers are scoped, not on this code.
    return newNotificationsApiService(
        sharedPreferencesProvider.get(), appObjectProvider.get(), notificationsApiProvider.get());
  }

  public static NotificationsApiService_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppObject> appObjectProvider,
      Provider<NotificationsApi> notificationsApiProvider) {
    return new NotificationsApiService_Factory(sharedPreferencesProvider, appObjectProvider, notificationsApiProvider);
  }

  // get() routes through this method, so constructing the service here or through the factory
  // yields the same result for the same inputs.
  public static NotificationsApiService newNotificationsApiService(
      SharedPreferences sharedPreferences, AppObject appObject,
      NotificationsApi notificationsApi) {
    return new NotificationsApiService(sharedPreferences, appObject, notificationsApi);
  }
}
