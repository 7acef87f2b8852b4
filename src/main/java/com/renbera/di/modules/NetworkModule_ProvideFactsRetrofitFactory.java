/*
 * Produces a Retrofit instance from a Gson and an OkHttpClient by calling
 * NetworkModule.provideFactsRetrofit. It has the same shape as the auth variant but calls a
 * different module method. Both inputs are resolved from their providers inside get(), the Gson
 * first and then the client.
 */
package com.renbera.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFactsRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Which OkHttpClient binding arrives here is set by whoever builds this factory, not by this
   * class.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFactsRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return proxyProvideFactsRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFactsRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFactsRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideFactsRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // The result is checked for null before it is returned.
    return Preconditions.checkNotNull(instance.provideFactsRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
