/*
 * Gives ProfileFragment its own injector through @ContributesAndroidInjector. It includes
 * ViewModelFactoryModule so that module's bindings reach that fragment subcomponent.
 */
package com.renbera.di.modules.profile

import com.renbera.di.modules.ViewModelFactoryModule
import com.renbera.modules.profile.fragment.ProfileFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [
    ViewModelFactoryModule::class
])
abstract class ProfileActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeProfileFragment(): ProfileFragment
}
