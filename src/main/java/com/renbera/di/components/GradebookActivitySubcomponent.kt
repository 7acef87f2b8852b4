/*
 * Child graph that injects a GradebookActivity with GradebookActivityModule's bindings;
 * @PerActivity bindings get one instance per subcomponent, created through the AndroidInjector
 * builder below.
 */
package com.renbera.di.components

import com.renbera.di.modules.gradebook.GradebookActivityModule
import com.renbera.di.scopes.PerActivity
import com.renbera.modules.factsfamily.gradebook.GradebookActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerActivity
@Subcomponent(modules = [GradebookActivityModule::class])
interface GradebookActivitySubcomponent : AndroidInjector<GradebookActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<GradebookActivity>()
}
