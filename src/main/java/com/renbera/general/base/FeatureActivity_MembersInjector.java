/*
 * Fills a FeatureActivity's fields: the three it inherits from BaseActivity, plus a configuration
 * repository. injectMembers uses BaseActivity_MembersInjector's static setters for the inherited
 * fields and its own setter for the repository. Any change to BaseActivity's injected fields
 * therefore has to be made here as well as in that injector. FeatureActivity takes only the
 * binding type D, so its declaration settles the ViewModel type.
 */
package com.renbera.general.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renbera.configuration.ConfigurationRepository;
import com.renbera.modules.audio.InternalMediaPlayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked",
    "rawtypes"})
public final class FeatureActivity_MembersInjector<D extends ViewDataBinding> implements MembersInjector<FeatureActivity<D>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<InternalMediaPlayer> mediaPlayerProvider;

  private final Provider<ConfigurationRepository> configRepositoryProvider;

  public FeatureActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider,
      Provider<ConfigurationRepository> configRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static <D extends ViewDataBinding> MembersInjector<FeatureActivity<D>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider,
      Provider<ConfigurationRepository> configRepositoryProvider) {
    return new FeatureActivity_MembersInjector<D>(viewModelFactoryProvider, fragmentAndroidInjectorProvider, mediaPlayerProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(FeatureActivity<D> instance) {
    // The inherited fields are written first, in the same order as in BaseActivity's injector, and
    // the subclass field comes last. Each provider's get() runs once per call.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMediaPlayer(instance, mediaPlayerProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  // Public and static like the BaseActivity setters, so other code can set this field without an
  // instance of this injector.
  public static <D extends ViewDataBinding> void injectConfigRepository(
      FeatureActivity<D> instance, ConfigurationRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
