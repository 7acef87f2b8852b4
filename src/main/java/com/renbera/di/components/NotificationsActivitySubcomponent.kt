/*
 * Child graph that injects a NotificationsActivity with NotificationsActivityModule's bindings;
 * @PerActivity objects live once per subcomponent, which the AndroidInjector builder below creates
 * for each activity instance.
 */
package com.renbera.di.components

import com.renbera.di.modules.notifications.NotificationsActivityModule
import com.renbera.di.scopes.PerActivity
import com.renbera.modules.notifications.NotificationsActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerActivity
@Subcomponent(modules = [NotificationsActivityModule::class])
interface NotificationsActivitySubcomponent : AndroidInjector<NotificationsActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<NotificationsActivity>()
}
