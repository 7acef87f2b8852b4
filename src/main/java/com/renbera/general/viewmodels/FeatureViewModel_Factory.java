/*
 * Dagger factory that builds FeatureViewModel from providers of its two repositories. get creates
 * a new view model on every call, create wraps the providers into a factory, and
 * newFeatureViewModel builds one from repositories already in hand.
 */
package com.renbera.general.viewmodels;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.modules.chat.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureViewModel_Factory implements Factory<FeatureViewModel> {
  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public FeatureViewModel_Factory(Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public FeatureViewModel get() {
    // Each call asks both providers again, so whether the repositories are shared between view
    // models depends on how those providers are bound.
    return new FeatureViewModel(configRepositoryProvider.get(), chatRepositoryProvider.get());
  }

  public static FeatureViewModel_Factory create(
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new FeatureViewModel_Factory(configRepositoryProvider, chatRepositoryProvider);
  }

  public static FeatureViewModel newFeatureViewModel(ConfigurationRepository configRepository,
      ChatRepository chatRepository) {
    return new FeatureViewModel(configRepository, chatRepository);
  }
}
