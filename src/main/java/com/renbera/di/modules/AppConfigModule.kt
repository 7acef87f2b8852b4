/*
 * Provides one ConfigurationRepository for the whole component, built around the Context binding
 * from AppModule.
 */
package com.renbera.di.modules

import android.content.Context
import com.renbera.configuration.ConfigurationRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppConfigModule {

    @Provides
    @Singleton
    fun getConfigRepository(context: Context): ConfigurationRepository = ConfigurationRepository(context)
}
