package com.renbera.di.scopes

import javax.inject.Qualifier

/**
 * Qualifies the FACTS family API's (nbsmobileapi.renweb.com) network objects.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FactsFamily
