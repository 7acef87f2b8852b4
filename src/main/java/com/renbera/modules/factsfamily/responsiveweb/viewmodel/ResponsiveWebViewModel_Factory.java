/*
 * Builds ResponsiveWebViewModel instances for dependency injection. The factory keeps four
 * providers and resolves none of them until get() runs. Each get() then takes one value from every
 * provider, in constructor order: configuration repository, chat repository, announcements
 * service, shared preferences. It hands them to the static newResponsiveWebViewModel, which calls
 * the constructor.
 */
package com.renbera.modules.factsfamily.responsiveweb.viewmodel;

import android.content.SharedPreferences;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.modules.chat.ChatRepository;
import com.renbera.modules.factsfamily.api.AnnouncementsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so whatever holds this object can ask it for a view model at any
 * time without knowing the view model's dependencies.
 */
public final class ResponsiveWebViewModel_Factory implements Factory<ResponsiveWebViewModel> {
  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AnnouncementsApiService> mApiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ResponsiveWebViewModel_Factory(Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AnnouncementsApiService> mApiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ResponsiveWebViewModel get() {
    // Nothing is cached here: every call constructs a new view model, so a caller that needs a
    // single instance must keep it itself.
    return newResponsiveWebViewModel(configRepositoryProvider.get(), chatRepositoryProvider.get(), mApiServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static ResponsiveWebViewModel_Factory create(
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AnnouncementsApiService> mApiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ResponsiveWebViewModel_Factory(configRepositoryProvider, chatRepositoryProvider, mApiServiceProvider, sharedPreferencesProvider);
  }

  public static ResponsiveWebViewModel newResponsiveWebViewModel(
      ConfigurationRepository configRepository, ChatRepository chatRepository,
      AnnouncementsApiService mApiService, SharedPreferences sharedPreferences) {
    // Static and provider-free, so code that already holds the four dependencies can build the
    // view model without wrapping them in providers first.
    return new ResponsiveWebViewModel(configRepository, chatRepository, mApiService, sharedPreferences);
  }
}
