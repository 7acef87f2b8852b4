/*
 * Builds a GradebookDao from a SharedPreferences provider. get() reads the provider on each call
 * and passes the value to newGradebookDao, so every get() returns a new dao. create() wraps a
 * provider in a factory.
 */
package com.renbera.modules.factsfamily.gradebook.db;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradebookDao_Factory implements Factory<GradebookDao> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GradebookDao_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GradebookDao get() {
    return newGradebookDao(sharedPreferencesProvider.get());
  }

  public static GradebookDao_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GradebookDao_Factory(sharedPreferencesProvider);
  }

  public static GradebookDao newGradebookDao(SharedPreferences sharedPreferences) {
    return new GradebookDao(sharedPreferences);
  }
}
