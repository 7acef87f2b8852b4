/*
 * Builds FactsAuthViewModel for Dagger from six providers, one per constructor argument and in the
 * same order: auth state manager, configuration, authorization service, preferences, announcements
 * service, gradebook repository. create() or the constructor stores the providers, and they are
 * read only inside get(). Each get() therefore resolves all six at that moment and returns a new
 * view model.
 */
package com.renbera.modules.factsfamily.auth.viewmodel;

import android.content.SharedPreferences;

import com.renbera.modules.factsfamily.api.AnnouncementsApiService;
import com.renbera.modules.factsfamily.api.AuthConfiguration;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.modules.factsfamily.gradebook.GradebookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

public final class FactsAuthViewModel_Factory implements Factory<FactsAuthViewModel> {
  /**
   * Source of the AuthStateManager; the view model reads and replaces sign-in state through
   * whatever instance this yields.
   */
  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AuthConfiguration> configurationProvider;

  private final Provider<AuthorizationService> authServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AnnouncementsApiService> apiServiceProvider;

  /**
   * Source of the repository whose student cache the view model clears after a new sign-in.
   */
  private final Provider<GradebookRepository> gradebookRepositoryProvider;

  public FactsAuthViewModel_Factory(Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthConfiguration> configurationProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnnouncementsApiService> apiServiceProvider,
      Provider<GradebookRepository> gradebookRepositoryProvider) {
    this.authStateManagerProvider = authStateManagerProvider;
    this.configurationProvider = configurationProvider;
    this.authServiceProvider = authServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.gradebookRepositoryProvider = gradebookRepositoryProvider;
  }

  @Override
  public FactsAuthViewModel get() {
    // Each call builds a new view model; keeping one across a screen's recreation is left to
    // whatever asks this factory.
    return newFactsAuthViewModel(authStateManagerProvider.get(), configurationProvider.get(), authServiceProvider.get(), sharedPreferencesProvider.get(), apiServiceProvider.get(), gradebookRepositoryProvider.get());
  }

  public static FactsAuthViewModel_Factory create(Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthConfiguration> configurationProvider,
      Provider<AuthorizationService> authServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AnnouncementsApiService> apiServiceProvider,
      Provider<GradebookRepository> gradebookRepositoryProvider) {
    return new FactsAuthViewModel_Factory(authStateManagerProvider, configurationProvider, authServiceProvider, sharedPreferencesProvider, apiServiceProvider, gradebookRepositoryProvider);
  }

  /**
   * Static path that builds the view model from ready values, for callers that hold no providers.
   */
  public static FactsAuthViewModel newFactsAuthViewModel(AuthStateManager authStateManager,
      AuthConfiguration configuration,
      AuthorizationService authService,
      SharedPreferences sharedPreferences,
      AnnouncementsApiService apiService,
      GradebookRepository gradebookRepository) {
    return new FactsAuthViewModel(authStateManager, configuration, authService, sharedPreferences, apiService, gradebookRepository);
  }
}
