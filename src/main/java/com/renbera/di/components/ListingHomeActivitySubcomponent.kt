/*
 * Dagger subcomponent that injects ListingHomeActivity with ListingHomeActivityModule's bindings.
 * PerActivity objects are shared within one subcomponent, which dagger-android creates through the
 * abstract Builder.
 */
package com.renbera.di.components

import com.renbera.di.modules.listingHome.ListingHomeActivityModule
import com.renbera.di.scopes.PerActivity
import com.renbera.modules.listing.ListingHomeActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PerActivity
@Subcomponent(modules = [ListingHomeActivityModule::class])
interface ListingHomeActivitySubcomponent : AndroidInjector<ListingHomeActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ListingHomeActivity>()
}
