/*
 * Declares ResponsiveWebActivitySubcomponent as a child of the installing component and binds its
 * builder into the activity injector map under ResponsiveWebActivity, so injecting that activity
 * resolves to this subcomponent.
 */
package com.renbera.di.modules.responsiveweb

import com.renbera.di.components.ResponsiveWebActivitySubcomponent
import com.renbera.modules.factsfamily.responsiveweb.ResponsiveWebActivity

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [ResponsiveWebActivitySubcomponent::class])
abstract class ResponsiveWebActivityInjectionModule{

    @Binds
    @IntoMap
    @ClassKey(ResponsiveWebActivity::class)
    abstract fun bindGradebookActivityInjectorFactory(builder: ResponsiveWebActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
