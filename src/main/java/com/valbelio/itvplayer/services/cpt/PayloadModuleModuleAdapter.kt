package com.valbelio.itvplayer.services.cpt

import com.valbelio.itvplayer.AppInfoProvider
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.services.cpt.payload.EventPayloadFactory
import com.valbelio.itvplayer.session.ClientIdProvider

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

/**
 * A manifest of the Java classes that Dagger knows about and how.
 */
class `PayloadModule$$ModuleAdapter` : ModuleAdapter<PayloadModule>(
    PayloadModule::class.java,
    INJECTS,
    STATIC_INJECTIONS,
    false,
    INCLUDES,
    false,
    true) {

    override fun newModule(): PayloadModule {
        return PayloadModule()
    }

    /**
     * Append all the provided bindings in the given
     * [BindingsGroup] with their corresponding
     * [Binding]s.
     *
     * @param map a sink for contributed bindings
     * @param module a consumer module instance from which to retrieve bindings
     */

    override fun getBindings(map: BindingsGroup, module: PayloadModule) {
        // The key must equal the fully qualified name of EventPayloadFactory, because consumers
        // request the binding by that exact string.
        map.contributeProvidesBinding(
            "com.valbelio.itvplayer.services.cpt.payload.EventPayloadFactory",
            `ProvideEventPayloadFactory$app_prodReleaseProvidesAdapter`(module)
            )
    }

    /**
     * Manages bindings for Provides annotated methods on [PayloadModule].
     */

    class `ProvideEventPayloadFactory$app_prodReleaseProvidesAdapter`(
        private val module: PayloadModule
    ) : ProvidesBinding<EventPayloadFactory>(
        "com.valbelio.itvplayer.services.cpt.payload.EventPayloadFactory",
        false,
        "com.valbelio.itvplayer.services.cpt.PayloadModule",
        "provideEventPayloadFactory\$app_prodRelease"),
        Provider<EventPayloadFactory> {

        /**
         * These are assigned in attach, so calling get or getDependencies before the linker has
         * attached this binding throws UninitializedPropertyAccessException.
         */
        private lateinit var clientIdProvider: Binding<ClientIdProvider>
        private lateinit var appInfoProvider: Binding<AppInfoProvider>
        private lateinit var userRepository: Binding<UserRepository>

        init {
            // Matches library = true on the PayloadModule annotation.
            this.setLibrary(true)
        }

        /**
         * Used to acquire other bindings this binding depends on using the
         * supplied [Linker].
         *
         * @param linker used to request bindings.
         */
        override fun attach(linker: Linker) {
            // Each key is the fully qualified type name and must match the key another module
            // contributes, or linking fails for this binding.
            clientIdProvider = linker.requestBinding(
                "com.valbelio.itvplayer.session.ClientIdProvider",
                PayloadModule::class.java,
                javaClass.classLoader) as Binding<ClientIdProvider>
            appInfoProvider = linker.requestBinding(
                "com.valbelio.itvplayer.AppInfoProvider",
                PayloadModule::class.java, javaClass.classLoader) as Binding<AppInfoProvider>
            userRepository = linker.requestBinding(
                "com.valbelio.itvplayer.repositories.UserRepository",
                PayloadModule::class.java, javaClass.classLoader) as Binding<UserRepository>
        }

        /**
         * Visits all of the dependencies for this binding using the supplied visitor.
         *
         * @param getBindings the set of bindings to add direct dependencies to.
         * @param injectMembersBindings the set of bindings to add members injector dependencies to.
         */
        override fun getDependencies(
            getBindings: MutableSet<Binding<*>>,
            injectMembersBindings: MutableSet<Binding<*>>
        ) {
            // All three bindings are reported so the graph can check that every input of
            // provideEventPayloadFactory is present before get is called.
            getBindings.add(clientIdProvider)
            getBindings.add(appInfoProvider)
            getBindings.add(userRepository)
        }

        /**
         * The second ProvidesBinding argument is false, so the binding is not a singleton and
         * every call runs the provider method again, producing a new factory.
         */
        override fun get(): EventPayloadFactory {
            return module.provideEventPayloadFactory(clientIdProvider.get(),
                appInfoProvider.get(), userRepository.get())
        }
    }

    companion object {
        /**
         * Empty arrays: the module declares no entry points, no static injections and includes no
         * other modules.
         */
        private val INJECTS: Array<String> = arrayOf()
        private val STATIC_INJECTIONS: Array<Class<*>> = arrayOf()
        private val INCLUDES: Array<Class<*>> = arrayOf()
    }
}
