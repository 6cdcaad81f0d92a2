/*
 * Registers UxTrackerModule's provider method with a Dagger 1 object graph. getBindings maps the
 * UxTracker key to an adapter whose get() calls provideUxTracker on the module instance. The
 * module injects no types, includes no other modules, and is flagged as a library but not
 * complete.
 */
package com.valbelio.itvplayer.tracking.uxt

import dagger.internal.BindingsGroup
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

/**
 * Dagger-generated
 */
class `UxTrackerModule$$ModuleAdapter` : ModuleAdapter<UxTrackerModule>(
    UxTrackerModule::class.java,
    INJECTS,
    STATIC_INJECTIONS,
    false,
    INCLUDES,
    false,
    true
) {

    override fun getBindings(bindings: BindingsGroup, module: UxTrackerModule) {
        bindings.contributeProvidesBinding(
            "com.valbelio.itvplayer.tracking.uxt.UxTracker",
            ProvideUxTrackerProvidesAdapter(module)
        )
    }

    override fun newModule(): UxTrackerModule = UxTrackerModule()

    class ProvideUxTrackerProvidesAdapter(private val module: UxTrackerModule) :
        ProvidesBinding<UxTracker>(
            "com.valbelio.itvplayer.tracking.uxt.UxTracker",
            false,
            "com.valbelio.itvplayer.tracking.uxt.UxTrackerModule",
            "provideUxTracker"
        ), Provider<UxTracker> {

        init {
            setLibrary(true)
        }

        // No dependencies are requested, so no attach step is needed before this call, and each
        // call asks the module again.
        override fun get(): UxTracker = module.provideUxTracker()
    }

    companion object {

        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INJECTS = arrayOf<String>()
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
