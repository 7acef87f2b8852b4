/*
 * Supplies an AppObject by calling AppModule.provideCurrentApp on every get(). It needs no Context
 * and applies no null check, so a null result goes straight to the caller.
 */
package com.renbera.di.modules;

import com.renbera.modules.appsearch.AppObject;

import dagger.internal.Factory;

public final class AppModule_ProvideCurrentAppFactory implements Factory<AppObject> {
  private final AppModule module;

  public AppModule_ProvideCurrentAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppObject get() {
    return proxyProvideCurrentApp(module);
  }

  public static AppModule_ProvideCurrentAppFactory create(AppModule module) {
    return new AppModule_ProvideCurrentAppFactory(module);
  }

  public static AppObject proxyProvideCurrentApp(AppModule instance) {
    return instance.provideCurrentApp();
  }
}
