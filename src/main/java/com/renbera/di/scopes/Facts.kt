package com.renbera.di.scopes

import javax.inject.Scope

/**
 * The scope of objects of the FACTS sign-in screen.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Facts
