/*
 * Registers the builder of NotificationsActivitySubcomponent in the multibound map of
 * AndroidInjector factories. The entry is keyed by NotificationsActivity's class, which is how
 * dagger.android finds the injector for that activity.
 */
package com.renbera.di.modules.notifications

import com.renbera.di.components.NotificationsActivitySubcomponent
import com.renbera.modules.notifications.NotificationsActivity

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [NotificationsActivitySubcomponent::class])
abstract class NotificationsActivityInjectionModule {

    @Binds
    @IntoMap
    @ClassKey(NotificationsActivity::class)
    abstract fun bindNotificationsActivityInjectorFactory(builder: NotificationsActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
