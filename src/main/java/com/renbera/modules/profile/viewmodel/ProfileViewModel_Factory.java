/*
 * Builds ProfileViewModel instances for Dagger's Factory interface from five injected providers.
 * The constructor or the static create method stores the providers, and each get call resolves all
 * five and hands the results to newProfileViewModel, which calls the ProfileViewModel constructor.
 * No view model is cached, so each get call builds a new one.
 */
package com.renbera.modules.profile.viewmodel;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.helpers.SharedPreferences.SharedPrefsHelper;
import com.renbera.modules.chat.ChatRepository;
import com.renbera.modules.factsfamily.api.AuthStateManager;
import com.renbera.modules.profile.api.ProfileApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * The providers are held unresolved, so no dependency is fetched until get is called.
   */
  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ProfileApiService> serviceProvider;

  private final Provider<SharedPrefsHelper> sharedPreferencesProvider;
  private final Provider<AuthStateManager>authStateManagerProvider;

  public ProfileViewModel_Factory(Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<ProfileApiService> serviceProvider,
      Provider<SharedPrefsHelper> sharedPreferencesProvider,Provider<AuthStateManager>AuthStateManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authStateManagerProvider=AuthStateManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call asks every provider for a value again, so whether instances are shared depends on
    // how the providers are scoped. The argument order must match newProfileViewModel's
    // parameters.
    return newProfileViewModel(configRepositoryProvider.get(), chatRepositoryProvider.get(), serviceProvider.get(), sharedPreferencesProvider.get(),authStateManagerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, with arguments passed in the same order.
   */
  public static ProfileViewModel_Factory create(Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<ProfileApiService> serviceProvider,
      Provider<SharedPrefsHelper> sharedPreferencesProvider,Provider<AuthStateManager> AuthStateManagerProvider) {
    return new ProfileViewModel_Factory(configRepositoryProvider, chatRepositoryProvider, serviceProvider, sharedPreferencesProvider,AuthStateManagerProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build a view model without any
   * providers.
   */
  public static ProfileViewModel newProfileViewModel(ConfigurationRepository configRepository,
      ChatRepository chatRepository, ProfileApiService profileService,
      SharedPrefsHelper sharedPreferences,AuthStateManager authStateManager) {
    return new ProfileViewModel(configRepository, chatRepository, profileService, sharedPreferences,authStateManager);
  }
}
