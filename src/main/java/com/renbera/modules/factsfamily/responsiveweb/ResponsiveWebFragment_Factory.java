/*
 * Creates ResponsiveWebFragment objects with their dependencies already set. Each get() builds a
 * new fragment through its no-argument constructor and gives it the view model factory through the
 * base fragment injector. It then sets the auth state manager and shared preferences through the
 * static setters of ResponsiveWebFragment_MembersInjector. Those setters are shared with the
 * members injector, so both paths assign the fields the same way.
 */
package com.renbera.modules.factsfamily.responsiveweb;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;
import com.renbera.modules.factsfamily.api.AuthStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponsiveWebFragment_Factory implements Factory<ResponsiveWebFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ResponsiveWebFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ResponsiveWebFragment get() {
    // Construction alone leaves the injected fields unset; the three calls below fill them, each
    // pulling a value from its provider on every get() call.
    ResponsiveWebFragment instance = newResponsiveWebFragment();
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ResponsiveWebFragment_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    ResponsiveWebFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    return instance;
  }

  public static ResponsiveWebFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ResponsiveWebFragment_Factory(viewModelFactoryProvider, authStateManagerProvider, sharedPreferencesProvider);
  }

  /**
   * Creates a bare fragment with nothing injected.
   */
  public static ResponsiveWebFragment newResponsiveWebFragment() {
    return new ResponsiveWebFragment();
  }
}
