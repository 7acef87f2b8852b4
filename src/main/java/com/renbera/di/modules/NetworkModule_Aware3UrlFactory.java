/*
 * Yields a String from NetworkModule.aware3Url, using a Context taken from the injected provider
 * on each get(). The proxy does no null check, so if the module returns null, get() returns null
 * too.
 */
package com.renbera.di.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_Aware3UrlFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_Aware3UrlFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return proxyAware3Url(module, contextProvider.get());
  }

  public static NetworkModule_Aware3UrlFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_Aware3UrlFactory(module, contextProvider);
  }

  /**
   * Static form that takes the Context directly instead of through a provider.
   */
  public static String proxyAware3Url(NetworkModule instance, Context context) {
    return instance.aware3Url(context);
  }
}
