/*
 * Supplies the interactive video activity's graph: injectors for the video viewer fragment and the
 * interactive content fragment, an @InteractiveVideo-qualified InteractiveVideoApiService cached
 * per activity, and the bindings of ViewModelFactoryModule.
 */
package com.renbera.di.modules.interactivevideo

import com.renbera.di.modules.ViewModelFactoryModule
import com.renbera.di.scopes.InteractiveVideo
import com.renbera.di.scopes.PerActivity
import com.renbera.modules.interactivevideo.api.InteractiveVideoApiService
import com.renbera.modules.interactivevideo.fragment.InteractiveContentFragment
import com.renbera.modules.interactivevideo.fragment.InteractiveVideoViewerFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [
    ViewModelFactoryModule::class
])
abstract class InteractiveVideoActivityModule {

    @ContributesAndroidInjector
    abstract fun contributeVideoViewFragment(): InteractiveVideoViewerFragment

    @ContributesAndroidInjector
    abstract fun contributeFeatureContentFragment(): InteractiveContentFragment

    /**
     * Both fragment subcomponents are children of this activity's component, so injecting this
     * qualified service into either fragment returns the one instance cached here.
     */
    @InteractiveVideo
    @PerActivity
    @Binds
    abstract fun getInteractiveVideoApiService(interactiveVideoApiService: InteractiveVideoApiService): InteractiveVideoApiService
}
