/*
 * Builds AppLifecycleObserver objects for Dagger. The factory keeps a Context provider and asks it
 * for a Context on each get. The static methods create the factory or build an observer from a
 * given Context directly.
 */
package com.renbera.general;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLifecycleObserver_Factory implements Factory<AppLifecycleObserver> {
  private final Provider<Context> contextProvider;

  public AppLifecycleObserver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    // No caching happens here, so each call asks the provider again and constructs a new observer.
    return new AppLifecycleObserver(contextProvider.get());
  }

  public static AppLifecycleObserver_Factory create(Provider<Context> contextProvider) {
    return new AppLifecycleObserver_Factory(contextProvider);
  }

  public static AppLifecycleObserver newAppLifecycleObserver(Context context) {
    return new AppLifecycleObserver(context);
  }
}
