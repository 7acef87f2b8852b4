/*
 * Assembles an OkHttpClient from three interceptors. get() asks each provider for its instance,
 * then the static proxy passes them, with the stored NetworkModule, to
 * provideFactsAuthOkHttpClient. The providers stay unresolved until get() runs, so the
 * interceptors are obtained at that point rather than when the factory is built, and every call
 * fetches them again.
 */
package com.renbera.di.modules;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.helpers.Retrofit.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideFactsAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Supplies the HttpLoggingInterceptor that becomes the first argument to the module method.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public NetworkModule_ProvideFactsAuthOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the logging, auth and header providers are called
    // in that order before the module method runs.
    return proxyProvideFactsAuthOkHttpClient(module, loggingInterceptorProvider.get(), authInterceptorProvider.get(), headerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideFactsAuthOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideFactsAuthOkHttpClientFactory(module, loggingInterceptorProvider, authInterceptorProvider, headerInterceptorProvider);
  }

  public static OkHttpClient proxyProvideFactsAuthOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor,
      HeaderInterceptor headerInterceptor) {
    // A null client from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFactsAuthOkHttpClient(loggingInterceptor, authInterceptor, headerInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
