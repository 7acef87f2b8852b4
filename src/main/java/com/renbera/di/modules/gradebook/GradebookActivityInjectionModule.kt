/*
 * Registers GradebookActivitySubcomponent as a child of the component that installs this module,
 * and puts its builder into the activity injector map under GradebookActivity.
 */
package com.renbera.di.modules.gradebook

import com.renbera.di.components.GradebookActivitySubcomponent
import com.renbera.modules.factsfamily.gradebook.GradebookActivity

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [GradebookActivitySubcomponent::class])
abstract class GradebookActivityInjectionModule {

    /**
     * The key must be the exact runtime class of the activity, because the injector lookup goes by
     * that class.
     */
    @Binds
    @IntoMap
    @ClassKey(GradebookActivity::class)
    abstract fun bindGradebookActivityInjectorFactory(builder: GradebookActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
