/*
 * Sets the view-model factory on a CalendarGridFragment. On each call, injectMembers asks the
 * provider for a factory and writes it into the fragment's field; create wraps a provider in a new
 * injector.
 */
package com.renbera.modules.calendarfeed;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarGridFragment_MembersInjector implements MembersInjector<CalendarGridFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CalendarGridFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CalendarGridFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CalendarGridFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarGridFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CalendarGridFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the field has to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
