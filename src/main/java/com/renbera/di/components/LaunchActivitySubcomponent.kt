/*
 * Child graph that injects a LaunchActivity using LaunchActivityModule; its builder takes the
 * activity instance, and @PerActivity bindings are shared within that one graph.
 */
package com.renbera.di.components

import com.renbera.di.modules.launch.LaunchActivityModule
import com.renbera.di.scopes.PerActivity
import com.renbera.general.LaunchActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerActivity
@Subcomponent(modules = [LaunchActivityModule::class])
interface LaunchActivitySubcomponent : AndroidInjector<LaunchActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LaunchActivity>()
}
