package com.renbera.di.scopes

import javax.inject.Qualifier

/**
 * Qualifies the inbox screen's bindings.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Notification
