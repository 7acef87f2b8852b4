/*
 * Declares MainActivitySubcomponent as a child of the installing component and binds its builder
 * into the activity injector map under the Main class key.
 */
package com.renbera.di.modules.main

import com.renbera.di.components.MainActivitySubcomponent
import com.renbera.general.Main

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [MainActivitySubcomponent::class])
abstract class MainActivityInjectionModule {

    @Binds
    @IntoMap
    @ClassKey(Main::class)
    abstract fun bindMainActivityInjectorFactory(builder: MainActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
