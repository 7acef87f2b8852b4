/*
 * Fills the dependency fields of a LaunchActivity from three Dagger providers. The static create
 * method and the constructor only store the providers, and nothing is fetched until injectMembers
 * runs. That method takes one value from each provider and hands it to the shared
 * BaseActivity_MembersInjector setters, so the fields it fills are the ones declared for the base
 * activity.
 */
package com.renbera.general;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseActivity_MembersInjector;
import com.renbera.modules.audio.InternalMediaPlayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<InternalMediaPlayer> mediaPlayerProvider;

  public LaunchActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  public static MembersInjector<LaunchActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider) {
    return new LaunchActivity_MembersInjector(viewModelFactoryProvider, fragmentAndroidInjectorProvider, mediaPlayerProvider);
  }

  /**
   * Each injection calls get() on every provider at that moment. Whether that yields a new or
   * shared object depends on how the bindings are scoped.
   */
  @Override
  public void injectMembers(LaunchActivity instance) {
    // The BaseActivity_MembersInjector setters are reused because these three fields belong to the
    // base activity, not to LaunchActivity itself.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMediaPlayer(instance, mediaPlayerProvider.get());
  }
}
