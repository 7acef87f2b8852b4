package com.renbera.di.scopes

import javax.inject.Qualifier

/**
 * Qualifies the FACTS announcements screen's bindings.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Announcements
