/*
 * Declares LaunchActivitySubcomponent as a child of the installing component and adds its builder
 * to the activity injector map under the LaunchActivity class key.
 */
package com.renbera.di.modules.launch

import com.renbera.di.components.LaunchActivitySubcomponent
import com.renbera.general.LaunchActivity

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [LaunchActivitySubcomponent::class])
abstract class LaunchActivityInjectionModule {

    @Binds
    @IntoMap
    @ClassKey(LaunchActivity::class)
    abstract fun bindLaunchActivityInjectorFactory(builder: LaunchActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
