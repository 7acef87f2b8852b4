/*
 * Dagger subcomponent that injects ResponsiveWebActivity with ResponsiveWebActivityModule's
 * bindings. Objects scoped PerActivity are shared within one subcomponent, which dagger-android
 * creates through the abstract Builder.
 */
package com.renbera.di.components

import com.renbera.di.modules.responsiveweb.ResponsiveWebActivityModule
import com.renbera.di.scopes.PerActivity
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerActivity
@Subcomponent(modules = [ResponsiveWebActivityModule::class])
interface ResponsiveWebActivitySubcomponent : AndroidInjector<ResponsiveWebActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ResponsiveWebActivity>()
}
