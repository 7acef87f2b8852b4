/*
 * Fills two fields on a Main instance: a lazily created ProfileApiService and an eager fragment
 * injector. injectMembers drives both steps, and each step goes through a public static setter
 * that other code can also call on its own. The setters assign the fields directly, so those
 * fields on Main must be visible from this package.
 */
package com.renbera.general;

import androidx.fragment.app.Fragment;

import com.renbera.modules.profile.api.ProfileApiService;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class Main_MembersInjector implements MembersInjector<Main> {
  private final Provider<ProfileApiService> profileApiServiceProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  public Main_MembersInjector(Provider<ProfileApiService> profileApiServiceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    this.profileApiServiceProvider = profileApiServiceProvider;
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
  }

  public static MembersInjector<Main> create(Provider<ProfileApiService> profileApiServiceProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    return new Main_MembersInjector(profileApiServiceProvider, fragmentAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(Main instance) {
    // DoubleCheck.lazy delays creating the service until the first get() on the Lazy, then caches
    // that instance for that Lazy.
    injectProfileApiService(instance, DoubleCheck.lazy(profileApiServiceProvider));
    // Unlike the service, the fragment injector is taken from its provider right away, during
    // injection.
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
  }

  public static void injectProfileApiService(Main instance,
      Lazy<ProfileApiService> profileApiService) {
    instance.profileApiService = profileApiService;
  }

  public static void injectFragmentAndroidInjector(Main instance,
      DispatchingAndroidInjector<Fragment> fragmentAndroidInjector) {
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }
}
