/*
 * Creates a NotificationsApi from a Retrofit instance. get() resolves the Retrofit provider, and
 * the static proxy calls NetworkModule.provideNotificationsApi with it. The factory stores only
 * the module and the provider, so calls share nothing beyond what those two hold.
 */
package com.renbera.di.modules;

import com.renbera.modules.notifications.api.retrofit.NotificationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNotificationsApiFactory implements Factory<NotificationsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNotificationsApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApi get() {
    return proxyProvideNotificationsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNotificationsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNotificationsApiFactory(module, retrofitProvider);
  }

  /**
   * Can be used on its own with an existing Retrofit. A null API from the module is rejected with
   * NullPointerException.
   */
  public static NotificationsApi proxyProvideNotificationsApi(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNotificationsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
