/*
 * Creates GradebookViewModel instances for Dagger. The factory keeps one provider per constructor
 * argument. get pulls a configuration repository, a chat repository and a gradebook repository
 * from them and passes them to the constructor in that order. create and newGradebookViewModel are
 * static entry points, one for wiring the factory and one for building a view model directly from
 * supplied repositories.
 */
package com.renbera.modules.factsfamily.gradebook.viewmodel;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.modules.chat.ChatRepository;
import com.renbera.modules.factsfamily.gradebook.GradebookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GradebookViewModel_Factory implements Factory<GradebookViewModel> {
  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<GradebookRepository> gradebookRepositoryProvider;

  public GradebookViewModel_Factory(Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GradebookRepository> gradebookRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.gradebookRepositoryProvider = gradebookRepositoryProvider;
  }

  @Override
  public GradebookViewModel get() {
    // All three providers are read on every call, so whether view models share repository
    // instances depends on how those providers are scoped.
    return newGradebookViewModel(configRepositoryProvider.get(), chatRepositoryProvider.get(),
        gradebookRepositoryProvider.get());
  }

  public static GradebookViewModel_Factory create(
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GradebookRepository> gradebookRepositoryProvider) {
    return new GradebookViewModel_Factory(configRepositoryProvider, chatRepositoryProvider, gradebookRepositoryProvider);
  }

  public static GradebookViewModel newGradebookViewModel(ConfigurationRepository configRepository,
      ChatRepository chatRepository, GradebookRepository gradebookRepository) {
    return new GradebookViewModel(configRepository, chatRepository, gradebookRepository);
  }
}
