/*
 * Dagger factory for CalendarEventViewModel: get() asks the provider for a CalendarApiService on
 * each call and hands it to newCalendarEventViewModel, so each call builds a new view model.
 */
package com.renbera.modules.calendarfeed.viewmodel;

import com.renbera.modules.calendarfeed.api.CalendarApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarEventViewModel_Factory implements Factory<CalendarEventViewModel> {
  private final Provider<CalendarApiService> calendarApiServiceProvider;

  public CalendarEventViewModel_Factory(Provider<CalendarApiService> calendarApiServiceProvider) {
    this.calendarApiServiceProvider = calendarApiServiceProvider;
  }

  @Override
  public CalendarEventViewModel get() {
    // The service is fetched at the moment get() is called, not when the factory is made, so the
    // provider decides its scope.
    return newCalendarEventViewModel(calendarApiServiceProvider.get());
  }

  public static CalendarEventViewModel_Factory create(
      Provider<CalendarApiService> calendarApiServiceProvider) {
    return new CalendarEventViewModel_Factory(calendarApiServiceProvider);
  }

  public static CalendarEventViewModel newCalendarEventViewModel(
      CalendarApiService calendarApiService) {
    return new CalendarEventViewModel(calendarApiService);
  }
}
