/*
 * Connects DontMissModule's two provider methods to a Dagger 1 object graph. getBindings registers
 * one adapter per provided type under its fully qualified class name, and each adapter's get()
 * forwards to the matching module method. The presenter adapter must first go through attach,
 * where the linker resolves its seven dependencies. Then getDependencies reports those
 * dependencies for graph checks, and only after that can get() pull each value and build the
 * presenter. One of those dependencies is the section manager that this same module provides.
 */
package com.valbelio.itvplayer.ui.di.main.dontmiss

import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.dontmiss.DontMissPresenter
import com.valbelio.itvplayer.ui.main.dontmiss.DontMissSectionManager

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

/**
 * Dagger-generated
 */
class `DontMissModule$$ModuleAdapter` : ModuleAdapter<DontMissModule>(
    DontMissModule::class.java,
    INJECTS,
    STATIC_INJECTIONS,
    false,
    INCLUDES,
    false,
    true
) {

    /**
     * These keys must match the requestBinding strings exactly; the presenter adapter's request
     * for DontMissSectionManager resolves to the adapter registered second here.
     */
    override fun getBindings(bindings: BindingsGroup, module: DontMissModule) {
        bindings.contributeProvidesBinding(
            "com.valbelio.itvplayer.ui.main.dontmiss.DontMissPresenter",
            ProvideDontMissPresenterProvidesAdapter(module)
        )
        bindings.contributeProvidesBinding(
            "com.valbelio.itvplayer.ui.main.dontmiss.DontMissSectionManager",
            ProvideDontMissSectionManagerProvidesAdapter(module)
        )
    }

    /**
     * Has no dependencies, so it overrides neither attach nor getDependencies. The false argument
     * marks the binding as not a singleton, so each get() builds a new DontMissSectionManagerImpl
     * through the module.
     */
    class ProvideDontMissSectionManagerProvidesAdapter(private val module: DontMissModule) :
        ProvidesBinding<DontMissSectionManager>(
            "com.valbelio.itvplayer.ui.main.dontmiss.DontMissSectionManager",
            false,
            "com.valbelio.itvplayer.ui.di.main.dontmiss.DontMissModule",
            "provideDontMissSectionManager"
        ), Provider<DontMissSectionManager> {

        init {
            setLibrary(true)
        }

        override fun get(): DontMissSectionManager = module.provideDontMissSectionManager()
    }

    class ProvideDontMissPresenterProvidesAdapter(private val module: DontMissModule) :
        ProvidesBinding<DontMissPresenter>(
            "com.valbelio.itvplayer.ui.main.dontmiss.DontMissPresenter",
            false,
            "com.valbelio.itvplayer.ui.di.main.dontmiss.DontMissModule",
            "provideDontMissPresenter"
        ), Provider<DontMissPresenter> {
        /**
         * These fields are set in attach, and reading any of them before attach runs throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var feedRepository: Binding<FeedRepository>
        private lateinit var schedulersApplier: Binding<SchedulersApplier>
        private lateinit var dontMissSectionManager: Binding<DontMissSectionManager>
        private lateinit var mainScreenNavigator: Binding<MainScreenNavigator>
        private lateinit var userJourneyTracker: Binding<UserJourneyTracker>
        private lateinit var deviceSizeProvider: Binding<DeviceSizeProvider>
        private lateinit var sponsorshipUpdater: Binding<SponsorshipUpdater>

        init {
            setLibrary(true)
        }

        /**
         * Each key is the dependency's fully qualified class name, requested on behalf of
         * DontMissModule through this class's loader, and the returned Binding is cast to the
         * field's type.
         */
        override fun attach(linker: Linker) {
            feedRepository =
                    linker.requestBinding("com.valbelio.itvplayer.repositories.FeedRepository",
                            DontMissModule::class.java, javaClass.classLoader) as Binding<FeedRepository>
            schedulersApplier =
                    linker.requestBinding("com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier",
                            DontMissModule::class.java, javaClass.classLoader) as Binding<SchedulersApplier>
            dontMissSectionManager =
                    linker.requestBinding("com.valbelio.itvplayer.ui.main.dontmiss.DontMissSectionManager",
                            DontMissModule::class.java, javaClass.classLoader) as Binding<DontMissSectionManager>
            mainScreenNavigator =
                    linker.requestBinding("com.valbelio.itvplayer.ui.main.MainScreenNavigator",
                            DontMissModule::class.java, javaClass.classLoader) as Binding<MainScreenNavigator>
            userJourneyTracker =
                    linker.requestBinding("com.valbelio.itvplayer.features.tracking.UserJourneyTracker",
                            DontMissModule::class.java, javaClass.classLoader) as Binding<UserJourneyTracker>
            deviceSizeProvider =
                    linker.requestBinding("com.valbelio.itvplayer.device.DeviceSizeProvider",
                            DontMissModule::class.java, javaClass.classLoader) as Binding<DeviceSizeProvider>
            sponsorshipUpdater =
                    linker.requestBinding("com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater",
                            DontMissModule::class.java, javaClass.classLoader) as Binding<SponsorshipUpdater>
        }

        /**
         * Reports all seven bindings as provision dependencies and none as members-injection ones,
         * so the graph can verify them before get() is called.
         */
        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(feedRepository)
            getBindings.add(schedulersApplier)
            getBindings.add(dontMissSectionManager)
            getBindings.add(mainScreenNavigator)
            getBindings.add(userJourneyTracker)
            getBindings.add(deviceSizeProvider)
            getBindings.add(sponsorshipUpdater)
        }

        /**
         * Arguments are passed in the parameter order of provideDontMissPresenter. Every call
         * resolves each binding again and asks the module for a new presenter.
         */
        override fun get(): DontMissPresenter = module.provideDontMissPresenter(
            feedRepository.get(),
            schedulersApplier.get(),
            dontMissSectionManager.get(),
            mainScreenNavigator.get(),
            userJourneyTracker.get(),
            deviceSizeProvider.get(),
            sponsorshipUpdater.get()
        )
    }

    companion object {

        /**
         * The members/ prefix keys members injection of DontMissFragment, which matches the
         * injects list declared on DontMissModule.
         */
        private val INJECTS = arrayOf("members/com.valbelio.itvplayer.ui.main.dontmiss.DontMissFragment")
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }
}
