/*
 * Fills the three injectable fields of a BaseActivity (the ViewModel factory, the fragment
 * injector and the media player) with values from Dagger providers. injectMembers takes one value
 * from each provider and passes it to a matching static setter. The setters are public and static
 * so that injectors for subclasses, such as the FeatureActivity one, can reuse them. Each setter
 * writes the activity field directly, so these fields must be reachable from this package, and
 * they are only set after the activity has been constructed.
 */
package com.renbera.general.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renbera.modules.audio.InternalMediaPlayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked",
    "rawtypes"})
public final class BaseActivity_MembersInjector<V extends ViewModel, D extends ViewDataBinding> implements MembersInjector<BaseActivity<V, D>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  private final Provider<InternalMediaPlayer> mediaPlayerProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  // Static factory that callers use in place of the constructor; V and D are inferred at the call
  // site and have no effect at runtime.
  public static <V extends ViewModel, D extends ViewDataBinding> MembersInjector<BaseActivity<V, D>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider,
      Provider<InternalMediaPlayer> mediaPlayerProvider) {
    return new BaseActivity_MembersInjector<V, D>(viewModelFactoryProvider, fragmentAndroidInjectorProvider, mediaPlayerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<V, D> instance) {
    // get() is called once on each provider per injectMembers call, so the provider's scoping
    // decides whether each activity gets a shared object or its own.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    injectMediaPlayer(instance, mediaPlayerProvider.get());
  }

  // Can be called without an instance of this injector; it stores whatever value it is given,
  // including null.
  public static <V extends ViewModel, D extends ViewDataBinding> void injectViewModelFactory(
      BaseActivity<V, D> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <V extends ViewModel, D extends ViewDataBinding> void injectFragmentAndroidInjector(
      BaseActivity<V, D> instance,
      DispatchingAndroidInjector<Fragment> fragmentAndroidInjector) {
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }

  public static <V extends ViewModel, D extends ViewDataBinding> void injectMediaPlayer(
      BaseActivity<V, D> instance, InternalMediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }
}
