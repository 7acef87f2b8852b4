package com.renbera.di.scopes

import javax.inject.Qualifier

/**
 * Qualifies the FACTS sign-in server's (accounts.renweb.com) network objects.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FactsAuth
