/*
 * Looks up the requested class in the injected map and calls that entry's Provider, so each create
 * call gets whatever that provider yields.
 */
package com.renbera.di.builder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Makes each view model from the provider bound to its class (ViewModelFactoryModule).
 */
class ViewModelFactory @Inject constructor(
        private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup is by exact class, so a subclass or an unbound class throws instead of
        // returning null.
        val provider = viewModels[modelClass] ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        return provider.get() as T
    }
}
