/*
 * Dagger members injector for HeaderFragment: it holds a provider of ViewModelProvider.Factory,
 * and injectMembers fetches a factory and passes it to the base-fragment injector, which sets it
 * on the given instance.
 */
package com.renbera.general.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.renbera.general.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HeaderFragment_MembersInjector implements MembersInjector<HeaderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HeaderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HeaderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HeaderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HeaderFragment instance) {
    // Calls get() on each injection, so the provider's binding decides whether fragments share one
    // factory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
