/*
 * Registers a Dagger-generated injector for ProfileFragment as a child of whichever component
 * installs this module.
 */
package com.renbera.di.modules.listingHome

import com.renbera.modules.profile.fragment.ProfileFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ListingHomeActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeProfileFragment(): ProfileFragment
}
