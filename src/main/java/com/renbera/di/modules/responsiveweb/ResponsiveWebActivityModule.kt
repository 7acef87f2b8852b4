/*
 * Registers a Dagger-generated injector for ResponsiveWebFragment and includes
 * ViewModelFactoryModule, so its bindings are available to the including component and to the
 * fragment's subcomponent.
 */
package com.renbera.di.modules.responsiveweb

import com.renbera.di.modules.ViewModelFactoryModule
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [
    ViewModelFactoryModule::class
])
abstract class ResponsiveWebActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeResponsiveWebFragement() : ResponsiveWebFragment
}
