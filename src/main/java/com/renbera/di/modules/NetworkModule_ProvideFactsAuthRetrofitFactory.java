/*
 * Produces a Retrofit instance by combining a Gson and an OkHttpClient, each drawn from its own
 * provider when get() runs. They are passed to NetworkModule.provideFactsAuthRetrofit through the
 * static proxy. This class does not choose which OkHttpClient it receives; that depends on the
 * provider handed to create() or the constructor.
 */
package com.renbera.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFactsAuthRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideFactsAuthRetrofitFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return proxyProvideFactsAuthRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFactsAuthRetrofitFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFactsAuthRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideFactsAuthRetrofit(NetworkModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // A null from provideFactsAuthRetrofit becomes a NullPointerException, so get() never returns
    // null.
    return Preconditions.checkNotNull(instance.provideFactsAuthRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
