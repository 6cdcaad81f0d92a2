/*
 * Builds view models for a saved-state owner by looking the requested class up in two Dagger maps.
 * Each call to create makes a new AbstractSavedStateViewModelFactory tied to one owner and its
 * defaultArgs. Every such factory reads the same two maps. The framework then calls the inner
 * create with the class it wants, and the factory tries the assisted factories before the plain
 * providers.
 */
package com.valbelio.itvplayer.ui.di.common.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Makes the view models bound into the graph: those with an assisted factory get the screen's
 * [SavedStateHandle] (seeded from defaultArgs), the others come from their providers.
 */
@Reusable
class InjectingSavedStateViewModelFactory @Inject constructor(
    private val assistedFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards ViewModelAssistedFactory<out ViewModel>>,
    private val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) {

    /**
     * A new factory object is made per call, while the maps behind it are shared.
     */
    fun create(owner: SavedStateRegistryOwner, defaultArgs: Bundle?): AbstractSavedStateViewModelFactory =
        object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            // The cast is unchecked because the map values are typed as any ViewModel; it holds
            // only while each key matches the type its entry builds.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // A class bound in both maps always takes this path, so its provider is never
                // used.
                assistedFactories[modelClass]?.let { return it.create(handle) as T }
                // Whether get() returns a new or a shared instance depends on that provider's
                // binding scope.
                viewModelProviders[modelClass]?.let { return it.get() as T }
                // The lookup is by exact class, so a subclass or supertype of a bound view model
                // is not found and ends here.
                throw IllegalArgumentException("No view model bound for $modelClass")
            }
        }
}
