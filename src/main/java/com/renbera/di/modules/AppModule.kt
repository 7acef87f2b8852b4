/*
 * Supplies app-wide bindings from the Aware3Application passed to the constructor: the Context,
 * private shared preferences, a preferences helper, the current app and an AuthStateManager.
 * Context, preferences and helper are singletons.
 */
package com.renbera.di.modules

import android.content.Context
import android.content.SharedPreferences
import com.renbera.general.Aware3Application
import com.renbera.general.R
import com.renbera.helpers.SharedPreferences.SharedPrefsHelper
import com.renbera.helpers.SharedPreferences.SharedPrefsHelperImpl
import com.renbera.modules.appsearch.AppObject
import com.renbera.modules.factsfamily.api.AuthStateManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(private val application: Aware3Application) {

    @Provides
    @Singleton
    fun provideContext(): Context = application

    /**
     * The file name comes from a string resource, so every consumer of this binding shares that
     * one private file.
     */
    @Provides
    @Singleton
    fun providesSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(context.getString(R.string.shared_preferences_key), Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun providesSharedPrefsHelper(context: Context): SharedPrefsHelper = SharedPrefsHelperImpl(context)

    // the app chosen now: it changes when another app is loaded, so it is looked up each time
    @Provides
    fun provideCurrentApp(): AppObject? = application.currentApp

    /**
     * Unscoped: each injection builds a new AuthStateManager.
     */
    @Provides
    fun getAuthStateManager(context: Context): AuthStateManager = AuthStateManager(context)
}
