/*
 * Unscoped auth bindings built from Context: a fresh AuthConfiguration and an AppAuth
 * AuthorizationService per injection.
 */
package com.renbera.di.modules

import android.content.Context
import com.renbera.modules.factsfamily.api.AuthConfiguration
import dagger.Module
import dagger.Provides
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService

@Module
class FactsAuthenticationModule {

    @Provides
    fun getAuthConfiguration(context: Context): AuthConfiguration = AuthConfiguration(context)

    /**
     * Builds its own AuthConfiguration instead of taking the binding above, only to hand its
     * connection builder to AppAuth.
     */
    @Provides
    fun getAuthorizationService(context: Context): AuthorizationService = AuthorizationService(context,
            AppAuthConfiguration.Builder().setConnectionBuilder(AuthConfiguration(context).connectionBuilder).build())
}
