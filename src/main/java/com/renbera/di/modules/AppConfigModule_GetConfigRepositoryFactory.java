/*
 * Builds a ConfigurationRepository for the dependency graph. get() pulls a Context from the
 * injected provider, then hands the module and that Context to the static proxy, which calls
 * AppConfigModule.getConfigRepository. The class holds no result of its own, so every get() asks
 * the provider and the module again.
 */
package com.renbera.di.modules;

import android.content.Context;

import com.renbera.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_GetConfigRepositoryFactory implements Factory<ConfigurationRepository> {
  private final AppConfigModule module;

  private final Provider<Context> contextProvider;

  public AppConfigModule_GetConfigRepositoryFactory(AppConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigurationRepository get() {
    return proxyGetConfigRepository(module, contextProvider.get());
  }

  public static AppConfigModule_GetConfigRepositoryFactory create(AppConfigModule module,
      Provider<Context> contextProvider) {
    return new AppConfigModule_GetConfigRepositoryFactory(module, contextProvider);
  }

  public static ConfigurationRepository proxyGetConfigRepository(AppConfigModule instance,
      Context context) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.getConfigRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
