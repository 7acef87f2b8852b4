package com.renbera.di.scopes

import javax.inject.Qualifier

/**
 * Qualifies the main Aware3 API's network objects.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Aware3
