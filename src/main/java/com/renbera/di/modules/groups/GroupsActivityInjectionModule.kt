/*
 * Registers GroupsActivitySubcomponent under the including component and binds its builder into
 * the activity injector map keyed by GroupsActivity, which is how a GroupsActivity instance finds
 * its injector.
 */
package com.renbera.di.modules.groups

import com.renbera.di.components.GroupsActivitySubcomponent
import com.renbera.modules.groups.GroupsActivity

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [GroupsActivitySubcomponent::class])
abstract class GroupsActivityInjectionModule{

    @Binds
    @IntoMap
    @ClassKey(GroupsActivity::class)
    abstract fun bindGroupsActivityInjectorFactory(builder: GroupsActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
