package com.renbera.di.scopes

import javax.inject.Qualifier

/**
 * Qualifies the FACTS gradebook screen's bindings.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Gradebook
