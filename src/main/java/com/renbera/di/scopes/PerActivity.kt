package com.renbera.di.scopes

import javax.inject.Scope

/**
 * The scope of objects that live as long as their activity.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
