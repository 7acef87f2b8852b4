/*
 * Supplies the notifications activity's graph: NotificationsViewModel as an entry in the ViewModel
 * map, a @Notification-qualified NotificationsApiService cached per activity, and the bindings of
 * ViewModelFactoryModule.
 */
package com.renbera.di.modules.notifications

import androidx.lifecycle.ViewModel

import com.renbera.di.modules.ViewModelFactoryModule
import com.renbera.di.modules.ViewModelKey
import com.renbera.di.scopes.Notification
import com.renbera.di.scopes.PerActivity
import com.renbera.modules.notifications.api.NotificationsApiService
import com.renbera.modules.notifications.viewmodel.NotificationsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [
    ViewModelFactoryModule::class
])
abstract class NotificationsActivityModule {

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    abstract fun bindsNotificationsViewModel(notificationsViewModel: NotificationsViewModel): ViewModel

    @Notification
    @PerActivity
    @Binds
    abstract fun getNotificationsApiService(notificationsApiService: NotificationsApiService): NotificationsApiService
}
