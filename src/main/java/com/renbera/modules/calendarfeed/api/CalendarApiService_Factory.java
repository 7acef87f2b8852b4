/*
 * Builds CalendarApiService for dependency injection. get() asks each of the three providers for a
 * value on every call and passes them to the constructor, so each call yields a new service.
 * create wraps the providers, and newCalendarApiService builds a service from values already in
 * hand.
 */
package com.renbera.modules.calendarfeed.api;

import android.content.SharedPreferences;

import com.renbera.modules.appsearch.AppObject;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarApiService_Factory implements Factory<CalendarApiService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppObject> appObjectProvider;

  private final Provider<CalendarApi> calendarApiProvider;

  public CalendarApiService_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppObject> appObjectProvider, Provider<CalendarApi> calendarApiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appObjectProvider = appObjectProvider;
    this.calendarApiProvider = calendarApiProvider;
  }

  @Override
  public CalendarApiService get() {
    // The providers are read in constructor argument order: preferences, then app, then API.
    return newCalendarApiService(sharedPreferencesProvider.get(), appObjectProvider.get(), calendarApiProvider.get());
  }

  public static CalendarApiService_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppObject> appObjectProvider,
      Provider<CalendarApi> calendarApiProvider) {
    return new CalendarApiService_Factory(sharedPreferencesProvider, appObjectProvider, calendarApiProvider);
  }

  public static CalendarApiService newCalendarApiService(SharedPreferences sharedPreferences,
      AppObject appObject, CalendarApi calendarApi) {
    // A null AppObject is accepted here, since the service's constructor takes a nullable one.
    return new CalendarApiService(sharedPreferences, appObject, calendarApi);
  }
}
