/*
 * Dagger subcomponent that injects GroupsActivity from GroupsActivityModule. Its PerActivity
 * objects live once per subcomponent, which dagger-android creates through the abstract Builder.
 */
package com.renbera.di.components

import com.renbera.di.modules.groups.GroupsActivityModule
import com.renbera.di.scopes.PerActivity
import com.renbera.modules.groups.GroupsActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerActivity
@Subcomponent(modules = [GroupsActivityModule::class])
interface GroupsActivitySubcomponent : AndroidInjector<GroupsActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<GroupsActivity>()
}
