/*
 * Fills the @Inject fields of GradebookActivity from Dagger providers. injectMembers first sets
 * the base activity fields through BaseActivity_MembersInjector, then the feature activity field
 * through FeatureActivity_MembersInjector, and finally this activity's own gradebookApi. Each
 * provider is asked for its value at injection time, so whether an instance is shared depends on
 * its binding's scope.
 */
package com.renbera.modules.factsfamily.gradebook;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.general.base.BaseActivity_MembersInjector;
import com.renbera.general.base.FeatureActivity_MembersInjector;
import com.renbera.modules.audio.InternalMediaPlayer;
import com.renbera.modules.factsfamily.api.GradebookApiService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GradebookActivity_MembersInjector implements MembersInjector<GradebookActivity> {
  /**
   * One provider per injected field, across the activity and both of its superclasses.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<InternalMediaPlayer> mediaPlayerProvider;

  private final Provider<ConfigurationRepository> configRepositoryProvider;

  private final Provider<GradebookApiService> gradebookApiProvider;

  public GradebookActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<GradebookApiService> gradebookApiProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.gradebookApiProvider = gradebookApiProvider;
  }

  /**
   * Static factory so callers can build the injector without naming the constructor.
   */
  public static MembersInjector<GradebookActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider,
      Provider<ConfigurationRepository> configRepositoryProvider,
      Provider<GradebookApiService> gradebookApiProvider) {
    return new GradebookActivity_MembersInjector(
        viewModelFactoryProvider,
        fragmentAndroidInjectorProvider,
        mediaPlayerProvider,
        configRepositoryProvider,
        gradebookApiProvider);
  }

  /**
   * Superclass fields are set before the subclass field, matching the class hierarchy from base to
   * leaf.
   */
  @Override
  public void injectMembers(GradebookActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMediaPlayer(instance, mediaPlayerProvider.get());
    FeatureActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    injectGradebookApi(instance, gradebookApiProvider.get());
  }

  /**
   * Assigns the field directly, which needs gradebookApi to be non-private and this class to share
   * its package.
   */
  public static void injectGradebookApi(GradebookActivity instance,
      GradebookApiService gradebookApi) {
    instance.gradebookApi = gradebookApi;
  }
}
