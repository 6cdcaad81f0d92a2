/*
 * Binds AccessibilityService in the Dagger 1 graph through AccesibilityModule, with Android's
 * AccessibilityManager as its one dependency. getBindings registers a single provider adapter
 * under the AccessibilityService key. The linker then calls attach to fetch the
 * AccessibilityManager binding, getDependencies exposes it for validation, and get() passes the
 * resolved manager into provideAccesibilityWrapper. AccessibilityManager must come from another
 * module, because the adapter declares the module not complete and includes none.
 */
package com.valbelio.itvplayer.dependencies.android.accessibility

import android.view.accessibility.AccessibilityManager

import com.valbelio.itvplayer.device.AccessibilityService

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

/**
 * Manifest of types and their associated providers in [AccesibilityModule].
 */
class `AccesibilityModule$$ModuleAdapter` : ModuleAdapter<AccesibilityModule>(
    AccesibilityModule::class.java, INJECTS,
    STATIC_INJECTIONS, false, INCLUDES, false, true
) {
    override fun newModule(): AccesibilityModule {
        return AccesibilityModule()
    }

    /**
     * An adapter that knows how to inject values for AccesibilityModule's
     * provides methods. Invoking methods on this will cause the corresponding
     * @dagger.Provides methods to be invoked.
     */
    class `ProvideAccesibilityWrapper$android_releaseProvidesAdapter`(private val module: AccesibilityModule) : ProvidesBinding<AccessibilityService>(
        "com.valbelio.itvplayer.device.AccessibilityService",
        false,
        "com.valbelio.itvplayer.dependencies.android.accessibility.AccesibilityModule",
        "provideAccesibilityWrapper\$android_release"
    ), Provider<AccessibilityService> {
        /**
         * Assigned in attach; calling get() before attach throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var accessibilityManager: Binding<AccessibilityManager>

        init {
            // Library flag: an AccessibilityService binding that nothing injects is not reported
            // as an error.
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            accessibilityManager = linker.requestBinding(
                "android.view.accessibility.AccessibilityManager",
                AccesibilityModule::class.java, javaClass.classLoader) as Binding<AccessibilityManager>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            // This is the adapter's only dependency, so graph validation checks just the
            // AccessibilityManager key.
            getBindings.add(accessibilityManager)

        }

        override fun get(): AccessibilityService {
            // The binding is not a singleton, so each call wraps the manager in a new
            // AndroidAccessibilityService.
            return module.provideAccesibilityWrapper(accessibilityManager.get())
        }
    }

    /**
     * A single key is contributed, and the whole graph shares the one module instance passed in.
     */
    override fun getBindings(map: BindingsGroup, module: AccesibilityModule) {
        map.contributeProvidesBinding("com.valbelio.itvplayer.device.AccessibilityService",
            `ProvideAccesibilityWrapper$android_releaseProvidesAdapter`(module))
    }

    companion object {
        private val INJECTS = arrayOf<String>()
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }

}
