/*
 * Contributes one binding to the Dagger 1 graph: SponsorshipUpdater, built by SponsorshipModule
 * from a SponsorshipRepository and a UserRepository. The graph fixes the order of calls. First
 * newModule creates the module, then getBindings registers the adapter under the
 * SponsorshipUpdater key, then attach looks up both repository bindings, and only after that may
 * get() run. Both repository keys must be bound elsewhere in the graph, because the module is
 * marked not complete and includes nothing.
 */
package com.valbelio.itvplayer.app.di.usecases.features.sponsorship

import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.repositories.SponsorshipRepository
import com.valbelio.itvplayer.repositories.UserRepository

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

/**
 * A manifest of types and their associated [SponsorshipModule].
 */
@Suppress("unused")
class `SponsorshipModule$$ModuleAdapter` : ModuleAdapter<SponsorshipModule>(
    SponsorshipModule::class.java, INJECTS,
    STATIC_INJECTIONS, false, INCLUDES, false, true
) {
    override fun newModule(): SponsorshipModule {
        return SponsorshipModule()
    }

    class `ProvideSponsorshipUpdater$app_prodReleaseProvidesAdapter`(private val module: SponsorshipModule) :
        ProvidesBinding<SponsorshipUpdater>(
            "com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater",
            false,
            "com.valbelio.itvplayer.app.di.usecases.features.sponsorship.SponsorshipModule",
            "provideSponsorshipUpdater\$app_prodRelease"
        ), Provider<SponsorshipUpdater> {
        /**
         * Both binding fields are lateinit and are filled together in attach, so get() and
         * getDependencies fail if they are called before attaching.
         */
        private lateinit var sponsorshipRepository: Binding<SponsorshipRepository>
        private lateinit var userRepository: Binding<UserRepository>

        init {
            // Library flag: the graph tolerates this binding going unused.
            setLibrary(true)
        }

        override fun attach(linker: Linker) {
            sponsorshipRepository = linker.requestBinding(
                "com.valbelio.itvplayer.repositories.SponsorshipRepository",
                SponsorshipModule::class.java, javaClass.classLoader
            ) as Binding<SponsorshipRepository>
            // The key is the fully qualified name of UserRepository, which is the form Dagger 1
            // uses for unqualified keys; any other string would not resolve to that binding.
            userRepository = linker.requestBinding("com.valbelio.itvplayer.repositories.UserRepository",
                SponsorshipModule::class.java, javaClass.classLoader) as Binding<UserRepository>
        }

        override fun getDependencies(
            getBindings: MutableSet<Binding<*>>,
            injectMembersBindings: MutableSet<Binding<*>>
        ) {
            // Both repositories are listed, so validation fails if either one is unbound.
            getBindings.add(sponsorshipRepository)
            getBindings.add(userRepository)
        }

        override fun get(): SponsorshipUpdater {
            // Arguments follow the parameter order of provideSponsorshipUpdater, and the binding
            // is not a singleton, so each call creates a new updater.
            return module.provideSponsorshipUpdater(sponsorshipRepository.get(), userRepository.get())
        }
    }

    override fun getBindings(map: BindingsGroup, module: SponsorshipModule) {
        map.contributeProvidesBinding(
            "com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater",
            `ProvideSponsorshipUpdater$app_prodReleaseProvidesAdapter`(module)
        )
    }

    companion object {
        private val INJECTS = arrayOf<String>()

        private val STATIC_INJECTIONS = arrayOf<Class<*>>()

        private val INCLUDES = arrayOf<Class<*>>()
    }
}
