/*
 * Gives each of the six groups fragments its own injector. Every @ContributesAndroidInjector
 * method declares a subcomponent for the fragment it returns, and binds that subcomponent's
 * factory under the fragment's class key. The Java modules named GroupsActivityModule_Contribute…
 * spell out those bindings one fragment at a time.
 */
package com.renbera.di.modules.groups

import com.renbera.di.modules.ViewModelFactoryModule
import com.renbera.modules.groups.fragment.AllGroupsFragment
import com.renbera.modules.groups.fragment.GroupDetailFragment
import com.renbera.modules.groups.fragment.GroupSearchResultsFragment
import com.renbera.modules.groups.fragment.GroupsTabHostFragment
import com.renbera.modules.groups.fragment.JoinedGroupDetailFragment
import com.renbera.modules.groups.fragment.MyGroupsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including ViewModelFactoryModule makes its bindings available wherever this module is installed,
 * and so to the fragment subcomponents declared here.
 */
@Module(includes = [
    ViewModelFactoryModule::class
])
abstract class GroupsActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeGroupsTabHostFragment(): GroupsTabHostFragment

    @ContributesAndroidInjector
    abstract fun contributeAllGroupsFragment(): AllGroupsFragment

    @ContributesAndroidInjector
    abstract fun contributeMyGroupsFragment(): MyGroupsFragment

    @ContributesAndroidInjector
    abstract fun contributeGroupSearchResultsFragment(): GroupSearchResultsFragment

    @ContributesAndroidInjector
    abstract fun contributeGroupDetailFragment(): GroupDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeJoinedGroupDetailFragment(): JoinedGroupDetailFragment
}
