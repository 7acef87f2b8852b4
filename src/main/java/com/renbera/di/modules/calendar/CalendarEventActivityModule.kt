/*
 * Supplies the calendar screen's graph: a per-activity CalendarApiService and an injector for
 * CalendarGridFragment, plus the bindings of ViewModelFactoryModule.
 */
package com.renbera.di.modules.calendar

import com.renbera.di.modules.ViewModelFactoryModule
import com.renbera.di.scopes.PerActivity
import com.renbera.modules.calendarfeed.CalendarGridFragment
import com.renbera.modules.calendarfeed.api.CalendarApiService

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [
    ViewModelFactoryModule::class
])
abstract class CalendarEventActivityModule {
    @PerActivity
    @Binds
    abstract fun getCalendarApiService(calendarApiService: CalendarApiService): CalendarApiService

    @ContributesAndroidInjector
    abstract fun contributeCalendarGridFragment(): CalendarGridFragment
}
