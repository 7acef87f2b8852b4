/*
 * Declares ListingHomeActivitySubcomponent as a child of the installing component and binds its
 * builder into the activity injector map keyed by ListingHomeActivity, so that activity can be
 * injected.
 */
package com.renbera.di.modules.listingHome

import com.renbera.di.components.ListingHomeActivitySubcomponent
import com.renbera.modules.listing.ListingHomeActivity

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [ListingHomeActivitySubcomponent::class])
abstract class ListingHomeActivityInjectionModule{

    @Binds
    @IntoMap
    @ClassKey(ListingHomeActivity::class)
    abstract fun bindListingHomeActivityInjectorFactory(builder: ListingHomeActivitySubcomponent.Builder): AndroidInjector.Factory<*>
}
