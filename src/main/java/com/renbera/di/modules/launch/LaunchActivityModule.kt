/*
 * Supplies the launch activity's graph: LaunchViewModel as an entry in the ViewModel map and a
 * @Launch-qualified LaunchApiService cached per activity.
 */
package com.renbera.di.modules.launch

import androidx.lifecycle.ViewModel

import com.renbera.di.modules.ViewModelFactoryModule
import com.renbera.di.modules.ViewModelKey
import com.renbera.di.scopes.Launch
import com.renbera.di.scopes.PerActivity
import com.renbera.general.api.launch.LaunchApiService
import com.renbera.general.viewmodels.LaunchViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [
    ViewModelFactoryModule::class
])
abstract class LaunchActivityModule {

    /**
     * Adds LaunchViewModel under the LaunchViewModel::class key; a second entry with the same key
     * in the same graph would fail Dagger's duplicate-key check.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LaunchViewModel::class)
    abstract fun bindsLaunchViewModel(launchViewModel: LaunchViewModel): ViewModel

    @Launch
    @PerActivity
    @Binds
    abstract fun getLaunchApiService(launchApiService: LaunchApiService): LaunchApiService
}
