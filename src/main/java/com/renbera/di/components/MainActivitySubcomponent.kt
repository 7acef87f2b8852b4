/*
 * Dagger subcomponent that injects Main with MainActivityModule's bindings, scoped PerActivity.
 * dagger-android creates it through the abstract Builder.
 */
package com.renbera.di.components

import com.renbera.di.modules.main.MainActivityModule
import com.renbera.di.scopes.PerActivity
import com.renbera.general.Main
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerActivity
@Subcomponent(modules = [MainActivityModule::class])
interface MainActivitySubcomponent : AndroidInjector<Main> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<Main>()
}
