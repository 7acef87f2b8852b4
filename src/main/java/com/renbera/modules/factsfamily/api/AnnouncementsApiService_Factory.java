/*
 * Builds AnnouncementsApiService for Dagger from six providers, one per constructor argument.
 * create() and the public constructor only store the providers, so no dependency is resolved until
 * get() runs. get() then reads every provider and passes the values, in the constructor's order,
 * to newAnnouncementsApiService, which calls the constructor directly.
 */
package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.retrofit.AnnouncementsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class AnnouncementsApiService_Factory implements Factory<AnnouncementsApiService> {
  /**
   * The factory keeps providers, not their values, so each get() may receive different instances
   * if a provider hands out new ones.
   */
  private final Provider<AnnouncementsApi> announcementsApiProvider;

  private final Provider<FFAuthApi> authApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthorizationService> authServiceProvider;

  private final Provider<AuthInterceptor> interceptorProvider;

  public AnnouncementsApiService_Factory(Provider<AnnouncementsApi> announcementsApiProvider,
      Provider<FFAuthApi> authApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<AuthInterceptor> interceptorProvider) {
    this.announcementsApiProvider = announcementsApiProvider;
    this.authApiProvider = authApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authServiceProvider = authServiceProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public AnnouncementsApiService get() {
    // The arguments follow the order of newAnnouncementsApiService and the service constructor:
    // announcements API, auth API, preferences, auth state, authorization service, interceptor.
    return newAnnouncementsApiService(announcementsApiProvider.get(), authApiProvider.get(), sharedPreferencesProvider.get(), authStateManagerProvider.get(), authServiceProvider.get(), interceptorProvider.get());
  }

  public static AnnouncementsApiService_Factory create(Provider<AnnouncementsApi> announcementsApiProvider,
      Provider<FFAuthApi> authApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<AuthInterceptor> interceptorProvider) {
    return new AnnouncementsApiService_Factory(announcementsApiProvider, authApiProvider, sharedPreferencesProvider, authStateManagerProvider, authServiceProvider, interceptorProvider);
  }

  /**
   * Lets callers build the service from ready values without providers; it adds nothing beyond the
   * constructor call.
   */
  public static AnnouncementsApiService newAnnouncementsApiService(AnnouncementsApi announcementsApi,
      FFAuthApi authApi,
      SharedPreferences sharedPreferences,
      AuthStateManager authStateManager,
      AuthorizationService authService,
      AuthInterceptor interceptor) {
    return new AnnouncementsApiService(announcementsApi, authApi, sharedPreferences, authStateManager, authService, interceptor);
  }
}
