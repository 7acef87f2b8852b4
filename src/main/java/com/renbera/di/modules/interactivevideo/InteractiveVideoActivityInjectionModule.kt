/*
 * Registers the builder of InteractiveVideoActivitySubcomponent in the multibound map of
 * AndroidInjector factories. The entry is keyed by InteractiveVideoActivity's class, so
 * dagger.android can find the factory that injects that activity.
 */
package com.renbera.di.modules.interactivevideo

import com.renbera.di.components.InteractiveVideoActivitySubcomponent
import com.renbera.modules.interactivevideo.InteractiveVideoActivity

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [InteractiveVideoActivitySubcomponent::class])
abstract class InteractiveVideoActivityInjectionModule {

    @Binds
    @IntoMap
    @ClassKey(InteractiveVideoActivity::class)
    abstract fun bindInteractiveVideoActivityInjectorFactory(builder: InteractiveVideoActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
