/*
 * Sets the injected fields of an AnnouncementsActivity from six providers. It fills the inherited
 * fields first, through the BaseActivity and FeatureActivity injectors, and then the activity's
 * own apiService and viewModelFactory. Each provider is asked for a value on every injectMembers
 * call, so the component's scoping decides whether instances are shared. injectMembers must run
 * before the activity's onCreate, which builds its view model from viewModelFactory.
 */
package com.renbera.modules.factsfamily.announcements;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.general.base.BaseActivity_MembersInjector;
import com.renbera.general.base.FeatureActivity_MembersInjector;
import com.renbera.modules.audio.InternalMediaPlayer;
import com.renbera.modules.factsfamily.api.AnnouncementsApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AnnouncementsActivity_MembersInjector implements MembersInjector<AnnouncementsActivity> {
  /**
   * Supplies the view-model factory that is handed to BaseActivity_MembersInjector for the
   * inherited field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<InternalMediaPlayer> mediaPlayerProvider;

  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<AnnouncementsApiService> apiServiceProvider;

  /**
   * A second provider of the same type, because the activity declares its own viewModelFactory
   * alongside the one it inherits, and each field gets its own provider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  public AnnouncementsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<AnnouncementsApiService> apiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    // The constructor only stores the providers; nothing is resolved until injectMembers.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
  }

  public static MembersInjector<AnnouncementsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<AnnouncementsApiService> apiServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    // Passes the providers straight to the constructor, so the argument order must match its
    // parameters.
    return new AnnouncementsActivity_MembersInjector(
        viewModelFactoryProvider,
        fragmentAndroidInjectorProvider,
        mediaPlayerProvider,
        configRepositoryProvider,
        apiServiceProvider,
        viewModelFactoryProvider2);
  }

  @Override
  public void injectMembers(AnnouncementsActivity instance) {
    // Inherited fields are set first, BaseActivity's and then FeatureActivity's, before the
    // activity's own fields.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMediaPlayer(instance, mediaPlayerProvider.get());
    FeatureActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    // The activity's own factory is set last, from the second provider.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
  }

  /**
   * These setters are static, so another injector can set these fields one at a time, as this
   * class does with the base injectors.
   */
  public static void injectApiService(AnnouncementsActivity instance,
      AnnouncementsApiService apiService) {
    // A direct field write, which needs apiService and viewModelFactory to be visible in this
    // package rather than private.
    instance.apiService = apiService;
  }

  public static void injectViewModelFactory(AnnouncementsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
