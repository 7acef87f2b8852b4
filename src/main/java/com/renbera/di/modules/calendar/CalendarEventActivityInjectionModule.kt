/*
 * Registers the builder of CalendarEventActivitySubcomponent in the multibound map of
 * AndroidInjector factories, keyed by CalendarEventActivity's class. dagger.android looks up that
 * key to find the factory that injects the activity.
 */
package com.renbera.di.modules.calendar

import com.renbera.di.components.CalendarEventActivitySubcomponent
import com.renbera.modules.calendarfeed.CalendarEventActivity

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [CalendarEventActivitySubcomponent::class])
abstract class CalendarEventActivityInjectionModule {

    @Binds
    @IntoMap
    @ClassKey(CalendarEventActivity::class)
    abstract fun bindCalendarEventActivityInjectorFactory(builder: CalendarEventActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
