/*
 * Empty Dagger module; it adds no bindings to its component.
 */
package com.renbera.di.modules.main

import dagger.Module

@Module
abstract class MainActivityModule {

}
