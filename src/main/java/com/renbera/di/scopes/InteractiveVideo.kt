package com.renbera.di.scopes

import javax.inject.Qualifier

/**
 * Qualifies the interactive video screen's bindings.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class InteractiveVideo
