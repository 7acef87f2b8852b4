package com.renbera.di.scopes

import javax.inject.Qualifier

/**
 * Qualifies the launch screen's bindings.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Launch
