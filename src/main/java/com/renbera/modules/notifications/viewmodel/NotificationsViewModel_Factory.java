/*
 * Supplies NotificationsViewModel instances to Dagger by resolving a NotificationsApiService and a
 * SharedPrefsHelper from their providers at each get(). It hands both to the view model
 * constructor. create builds the factory from providers. newNotificationsViewModel constructs a
 * view model from already-resolved values, and get delegates to it, so both paths build the object
 * the same way.
 */
package com.renbera.modules.notifications.viewmodel;

import com.renbera.helpers.SharedPreferences.SharedPrefsHelper;
import com.renbera.modules.notifications.api.NotificationsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsApiService> notificationsApiServiceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsProvider;

  public NotificationsViewModel_Factory(
      Provider<NotificationsApiService> notificationsApiServiceProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider) {
    this.notificationsApiServiceProvider = notificationsApiServiceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Providers are read here rather than in the constructor, so dependencies are looked up only
    // when a view model is requested, and each call returns a new view model.
    return newNotificationsViewModel(notificationsApiServiceProvider.get(), sharedPrefsProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationsApiService> notificationsApiServiceProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider) {
    return new NotificationsViewModel_Factory(notificationsApiServiceProvider, sharedPrefsProvider);
  }

  public static NotificationsViewModel newNotificationsViewModel(
      NotificationsApiService notificationsApiService, SharedPrefsHelper sharedPrefs) {
    return new NotificationsViewModel(notificationsApiService, sharedPrefs);
  }
}
