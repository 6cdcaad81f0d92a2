/*
 * Connects BarbModule to a Dagger object graph. getBindings registers one provider under the
 * BarbTracker key, and the linker drives that provider in a fixed order. It calls attach so the
 * provider can look up its three inputs by key, then getDependencies so graph validation sees
 * them, then get, which reads each input and passes them to the module method.
 */
package com.valbelio.itvplayer.tracking.barb

import android.content.Context

import com.valbelio.itvplayer.AppInfoProvider
import com.valbelio.itvplayer.shared.properties.LibraryProperties

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

/**
 * The constructor flags match BarbModule's annotation: no entry points, static injections or
 * includes, no overriding, incomplete and library.
 */
class `BarbModule$$ModuleAdapter`
    : ModuleAdapter<BarbModule>(
        /*moduleClass =*/ BarbModule::class.java,
        /*injectableTypes =*/ `BarbModule$$ModuleAdapter`.INJECTS,
        /*staticInjections =*/ `BarbModule$$ModuleAdapter`.STATIC_INJECTIONS,
        /*overrides =*/ false,
        /*includes =*/ `BarbModule$$ModuleAdapter`.INCLUDES,
        /*complete =*/ false,
        /*library =*/ true
) {

    public override fun newModule(): BarbModule = BarbModule()

    public override fun getBindings(
            group: BindingsGroup,
            module: BarbModule
    ) {
        // The key must equal BarbTracker's fully qualified name, because requests for that type
        // are matched only by this text; renaming or moving the interface means editing it here.
        group.contributeProvidesBinding("com.valbelio.itvplayer.tracking.barb.BarbTracker", `ProvidesBarbTracker$tracking_releaseProvidesAdapter`(module))
    }

    /**
     * A {@link ProvidesBinding} that delegates to a module method.
     */

    class `ProvidesBarbTracker$tracking_releaseProvidesAdapter`(private val  module: BarbModule)
        : ProvidesBinding<BarbTracker>("com.valbelio.itvplayer.tracking.barb.BarbTracker", false,
                "com.valbelio.itvplayer.tracking.barb.BarbModule", "providesBarbTracker\$tracking_release"),
            Provider<BarbTracker> {

        /**
         * These are set in attach; because they are lateinit, reading them any earlier throws.
         */
        private lateinit var context: Binding<android.content.Context>
        private lateinit var libraryProperties: Binding<com.valbelio.itvplayer.shared.properties.LibraryProperties>
        private lateinit var appInfoProvider: Binding<com.valbelio.itvplayer.AppInfoProvider>

        init {
            // Marking the binding as library stops the graph from reporting it as unused when
            // nothing injects a BarbTracker.
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            // BarbModule is named as the requester, which the linker uses in its error messages;
            // the cast is unchecked and holds because each key names the type declared for its
            // field.
            context = linker.requestBinding("android.content.Context", BarbModule::class.java, javaClass.classLoader) as Binding<Context>
            libraryProperties = linker.requestBinding("com.valbelio.itvplayer.shared.properties.LibraryProperties", BarbModule::class.java, javaClass.classLoader) as Binding<LibraryProperties>
            appInfoProvider = linker.requestBinding("com.valbelio.itvplayer.AppInfoProvider", BarbModule::class.java, javaClass.classLoader) as Binding<AppInfoProvider>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(context)
            getBindings.add(libraryProperties)
            getBindings.add(appInfoProvider)
        }

        override fun get(): BarbTracker {
            // The false passed to the superclass makes this binding unscoped, so each call builds
            // a new BarbTrackerImpl.
            return module.providesBarbTracker(context.get(), libraryProperties.get(), appInfoProvider.get())
        }
    }

    companion object {
        private val INJECTS = arrayOf<String>(
        )
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
