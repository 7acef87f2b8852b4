/*
 * Builds a GradebookRepository from three providers, one each for the API service,
 * SharedPreferences and the GradebookDao. The constructor only stores the providers. Each get()
 * asks all three for a value, in that order, and passes the values to newGradebookRepository,
 * which calls the constructor, so every get() returns a new repository. create() wraps providers
 * in a factory, and newGradebookRepository can be called directly with ready values.
 */
package com.renbera.modules.factsfamily.gradebook;

import android.content.SharedPreferences;

import com.renbera.modules.factsfamily.api.GradebookApiService;
import com.renbera.modules.factsfamily.gradebook.db.GradebookDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradebookRepository_Factory implements Factory<GradebookRepository> {
  private final Provider<GradebookApiService> gradebookApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GradebookDao> gradebookDaoProvider;

  public GradebookRepository_Factory(Provider<GradebookApiService> gradebookApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GradebookDao> gradebookDaoProvider) {
    this.gradebookApiProvider = gradebookApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gradebookDaoProvider = gradebookDaoProvider;
  }

  @Override
  public GradebookRepository get() {
    // The providers are read here rather than in the constructor, so dependencies are resolved
    // only when a repository is asked for.
    return newGradebookRepository(gradebookApiProvider.get(), sharedPreferencesProvider.get(), gradebookDaoProvider.get());
  }

  public static GradebookRepository_Factory create(Provider<GradebookApiService> gradebookApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GradebookDao> gradebookDaoProvider) {
    return new GradebookRepository_Factory(gradebookApiProvider, sharedPreferencesProvider, gradebookDaoProvider);
  }

  public static GradebookRepository newGradebookRepository(GradebookApiService gradebookApi,
      SharedPreferences sharedPreferences,
      GradebookDao gradebookDao) {
    return new GradebookRepository(gradebookApi, sharedPreferences, gradebookDao);
  }
}
