/*
 * Builds GradebookApiService for Dagger from five providers. Unlike the announcements factory, the
 * shared sign-in dependencies (preferences, auth state, authorization service, interceptor) come
 * first and the GradebookApi comes last, matching the GradebookApiService constructor's order.
 * create() and the constructor only store the providers. get() resolves every provider on each
 * call and passes the values to newGradebookApiService.
 */
package com.renbera.modules.factsfamily.api;

import android.content.SharedPreferences;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.api.retrofit.GradebookApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class GradebookApiService_Factory implements Factory<GradebookApiService> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until get() runs.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthorizationService> authServiceProvider;

  private final Provider<AuthInterceptor> interceptorProvider;

  private final Provider<GradebookApi> gradebookApiProvider;

  public GradebookApiService_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<AuthInterceptor> interceptorProvider,
      Provider<GradebookApi> gradebookApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authServiceProvider = authServiceProvider;
    this.interceptorProvider = interceptorProvider;
    this.gradebookApiProvider = gradebookApiProvider;
  }

  @Override
  public GradebookApiService get() {
    // Each get() yields a new GradebookApiService, and nothing here makes calls share one
    // instance.
    return newGradebookApiService(sharedPreferencesProvider.get(), authStateManagerProvider.get(), authServiceProvider.get(), interceptorProvider.get(), gradebookApiProvider.get());
  }

  public static GradebookApiService_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<AuthInterceptor> interceptorProvider,
      Provider<GradebookApi> gradebookApiProvider) {
    return new GradebookApiService_Factory(sharedPreferencesProvider, authStateManagerProvider, authServiceProvider, interceptorProvider, gradebookApiProvider);
  }

  /**
   * Static entry that builds the service from ready values, bypassing the providers.
   */
  public static GradebookApiService newGradebookApiService(SharedPreferences sharedPreferences,
      AuthStateManager authStateManager,
      AuthorizationService authService,
      AuthInterceptor interceptor,
      GradebookApi gradebookApi) {
    return new GradebookApiService(sharedPreferences, authStateManager, authService, interceptor, gradebookApi);
  }
}
