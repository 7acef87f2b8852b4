/*
 * Binds the builder of ProfileActivitySubcomponent into the AndroidInjector factory map under
 * ProfileActivity's class key. dagger.android uses that entry to inject the activity.
 */
package com.renbera.di.modules.profile

import com.renbera.di.components.ProfileActivitySubcomponent
import com.renbera.modules.profile.ProfileActivity

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [ProfileActivitySubcomponent::class])
abstract class ProfileActivityInjectionModule {

    @Binds
    @IntoMap
    @ClassKey(ProfileActivity::class)
    abstract fun bindProfileActivityInjectorFactory(builder: ProfileActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
