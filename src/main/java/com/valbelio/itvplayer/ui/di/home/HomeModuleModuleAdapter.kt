/*
 * Registers one Dagger 1 ProvidesBinding for each @Provides method of HomeModule, keyed by the
 * fully qualified name of the provided type. For each binding the linker calls attach first, which
 * looks up the binding of every parameter. It then calls getDependencies, which reports those
 * bindings for graph checks. Only after that does get run, which reads each parameter binding and
 * calls the matching HomeModule method. Keys are plain strings, so a renamed or moved class no
 * longer matches until the strings here are changed as well.
 */
package com.valbelio.itvplayer.ui.di.home

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.features.content.PromotedContent
import com.valbelio.itvplayer.features.history.HistoryStore
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.home.HomeModel
import com.valbelio.itvplayer.ui.main.home.HomeViewModel
import com.valbelio.itvplayer.ui.main.home.HomeViewStateCreator
import com.valbelio.itvplayer.ui.main.home.NewEpisodeFinder

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

/**
 * Adapter exposing the @Provides methods of {@link com.valbelio.itvplayer.ui.di.home.HomeModule}.
 * Dagger looks this class up by name, so the name must stay as it is.
 */
class `HomeModule$$ModuleAdapter` :
    ModuleAdapter<HomeModule>(HomeModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    /**
     * Builds the HomeModule whose methods every adapter below calls into. HomeModule holds no
     * state, so any instance behaves the same.
     */
    override fun newModule(): HomeModule {
        return HomeModule()
    }

    /**
     * Registers four bindings under keys equal to the fully qualified names of the types they
     * provide. Each key must match, character for character, the string a consumer passes to
     * requestBinding. The HomeModel adapter does this for HomeViewStateCreator and
     * NewEpisodeFinder.
     */
    override fun getBindings(bindingsGroup: BindingsGroup, module: HomeModule) {
        bindingsGroup.contributeProvidesBinding(
            "com.valbelio.itvplayer.ui.main.home.HomeViewModel",
            ProvideHomeViewModelProvidesAdapter(module)
        )
        bindingsGroup.contributeProvidesBinding(
            "com.valbelio.itvplayer.ui.main.home.HomeModel",
            ProvideHomeModelProvidesAdapter(module)
        )
        bindingsGroup.contributeProvidesBinding(
            "com.valbelio.itvplayer.ui.main.home.HomeViewStateCreator",
            ProvideHomeViewModelCreatorProvidesAdapter(module)
        )
        bindingsGroup.contributeProvidesBinding(
            "com.valbelio.itvplayer.ui.main.home.NewEpisodeFinder",
            ProvideNewEpisodeFinderProvidesAdapter(module)
        )
    }

    /**
     * Binding for HomeViewModel. The false passed to ProvidesBinding marks it non-singleton, so
     * each get() builds a new HomeViewModel.
     */
    class ProvideHomeViewModelProvidesAdapter(private val module: HomeModule) :
        ProvidesBinding<HomeViewModel>(
            "com.valbelio.itvplayer.ui.main.home.HomeViewModel",
            false,
            "com.valbelio.itvplayer.ui.di.home.HomeModule",
            "provideHomeViewModel"
        ),
        Provider<HomeViewModel> {
        /**
         * Set only by attach. Reading any of these fields before the linker has attached this
         * binding throws UninitializedPropertyAccessException.
         */
        private lateinit var homeModel: Binding<HomeModel>
        private lateinit var resourceProvider: Binding<ResourceProvider>
        private lateinit var userJourneyTracker: Binding<UserJourneyTracker>
        private lateinit var sponsorshipUpdater: Binding<SponsorshipUpdater>
        private lateinit var mainScreenNavigator: Binding<MainScreenNavigator>
        private lateinit var userSession: Binding<UserSession>

        /**
         * setLibrary(true) mirrors library = true on the module, so this binding is not reported
         * if nothing in the graph uses it.
         */
        init {
            setLibrary(true)
        }

        /**
         * Asks the linker for one binding per parameter of provideHomeViewModel, each keyed by
         * type name with HomeModule named as the requirer. The casts are unchecked because
         * requestBinding returns Binding<*>. A key naming the wrong type would therefore only fail
         * with a ClassCastException once get() runs.
         */
        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            homeModel = linker.requestBinding(
                "com.valbelio.itvplayer.ui.main.home.HomeModel", HomeModule::class.java,
                ProvideHomeViewModelProvidesAdapter::class.java.classLoader
            ) as Binding<HomeModel>
            resourceProvider = linker.requestBinding(
                "com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider",
                HomeModule::class.java,
                ProvideHomeViewModelProvidesAdapter::class.java.classLoader
            ) as Binding<ResourceProvider>
            userJourneyTracker = linker.requestBinding(
                "com.valbelio.itvplayer.features.tracking.UserJourneyTracker", HomeModule::class.java,
                ProvideHomeViewModelProvidesAdapter::class.java.classLoader
            ) as Binding<UserJourneyTracker>
            sponsorshipUpdater = linker.requestBinding(
                "com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater",
                HomeModule::class.java,
                ProvideHomeViewModelProvidesAdapter::class.java.classLoader
            ) as Binding<SponsorshipUpdater>
            mainScreenNavigator = linker.requestBinding(
                "com.valbelio.itvplayer.ui.main.MainScreenNavigator", HomeModule::class.java,
                ProvideHomeViewModelProvidesAdapter::class.java.classLoader
            ) as Binding<MainScreenNavigator>
            userSession = linker.requestBinding(
                "com.valbelio.itvplayer.session.UserSession",
                HomeModule::class.java,
                ProvideHomeViewModelProvidesAdapter::class.java.classLoader
            ) as Binding<UserSession>
        }

        /**
         * Reports all six parameter bindings for graph validation. Nothing goes into
         * injectMembersBindings because this binding injects no fields.
         */
        override fun getDependencies(
            getBindings: MutableSet<Binding<*>>,
            injectMembersBindings: MutableSet<Binding<*>>
        ) {
            getBindings.add(homeModel)
            getBindings.add(resourceProvider)
            getBindings.add(userJourneyTracker)
            getBindings.add(sponsorshipUpdater)
            getBindings.add(mainScreenNavigator)
            getBindings.add(userSession)
        }

        /**
         * Resolves every parameter at call time. Because the HomeModel binding below is not a
         * singleton, each HomeViewModel gets its own freshly built HomeModel.
         */
        override fun get(): HomeViewModel {
            return module.provideHomeViewModel(
                homeModel.get(),
                resourceProvider.get(),
                userJourneyTracker.get(),
                sponsorshipUpdater.get(),
                mainScreenNavigator.get(),
                userSession.get()
            )
        }
    }

    /**
     * Binding for HomeModel. Two of its seven parameters, HomeViewStateCreator and
     * NewEpisodeFinder, are bound in this same adapter. The other five must come from other
     * modules, since HomeModule is declared incomplete.
     */
    class ProvideHomeModelProvidesAdapter(private val module: HomeModule) :
        ProvidesBinding<HomeModel>(
            "com.valbelio.itvplayer.ui.main.home.HomeModel",
            false,
            "com.valbelio.itvplayer.ui.di.home.HomeModule",
            "provideHomeModel"
        ),
        Provider<HomeModel> {
        /**
         * As in the HomeViewModel adapter, these stay unset until attach runs.
         */
        private lateinit var promotedContent: Binding<PromotedContent>
        private lateinit var schedulersApplier: Binding<SchedulersApplier>
        private lateinit var homeViewStateCreator: Binding<HomeViewStateCreator>
        private lateinit var historyStore: Binding<HistoryStore>
        private lateinit var newEpisodeFinder: Binding<NewEpisodeFinder>
        private lateinit var userRepository: Binding<UserRepository>
        private lateinit var persistentStorageReader: Binding<PersistentStorageReader>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            promotedContent = linker.requestBinding(
                "com.valbelio.itvplayer.features.content.PromotedContent",
                HomeModule::class.java,
                ProvideHomeModelProvidesAdapter::class.java.classLoader
            ) as Binding<PromotedContent>
            schedulersApplier = linker.requestBinding(
                "com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier",
                HomeModule::class.java,
                ProvideHomeModelProvidesAdapter::class.java.classLoader
            ) as Binding<SchedulersApplier>
            // HomeViewStateCreator is requested here and again by the NewEpisodeFinder adapter.
            // Since its binding is non-singleton, one get() of HomeModel builds two separate
            // HomeViewStateCreator instances: one passed directly and one inside the new
            // NewEpisodeFinder.
            homeViewStateCreator = linker.requestBinding(
                "com.valbelio.itvplayer.ui.main.home.HomeViewStateCreator",
                HomeModule::class.java,
                ProvideHomeModelProvidesAdapter::class.java.classLoader
            ) as Binding<HomeViewStateCreator>
            historyStore = linker.requestBinding(
                "com.valbelio.itvplayer.features.history.HistoryStore",
                HomeModule::class.java,
                ProvideHomeModelProvidesAdapter::class.java.classLoader
            ) as Binding<HistoryStore>
            newEpisodeFinder = linker.requestBinding(
                "com.valbelio.itvplayer.ui.main.home.NewEpisodeFinder",
                HomeModule::class.java,
                ProvideHomeModelProvidesAdapter::class.java.classLoader
            ) as Binding<NewEpisodeFinder>
            userRepository = linker.requestBinding(
                "com.valbelio.itvplayer.repositories.UserRepository",
                HomeModule::class.java,
                ProvideHomeModelProvidesAdapter::class.java.classLoader
            ) as Binding<UserRepository>
            persistentStorageReader = linker.requestBinding(
                "com.valbelio.itvplayer.device.storage.PersistentStorageReader",
                HomeModule::class.java,
                ProvideHomeModelProvidesAdapter::class.java.classLoader
            ) as Binding<PersistentStorageReader>
        }

        /**
         * Lists the same seven bindings that attach requested, so graph checks cover each of them.
         */
        override fun getDependencies(
            getBindings: MutableSet<Binding<*>>,
            injectMembersBindings: MutableSet<Binding<*>>
        ) {
            getBindings.add(promotedContent)
            getBindings.add(schedulersApplier)
            getBindings.add(homeViewStateCreator)
            getBindings.add(historyStore)
            getBindings.add(newEpisodeFinder)
            getBindings.add(userRepository)
            getBindings.add(persistentStorageReader)
        }

        /**
         * Argument order follows provideHomeModel's parameter list, which in turn follows the
         * HomeModelImpl constructor. A swap would only be caught by the compiler because all seven
         * types differ.
         */
        override fun get(): HomeModel {
            return module.provideHomeModel(
                promotedContent.get(),
                schedulersApplier.get(),
                homeViewStateCreator.get(),
                historyStore.get(),
                newEpisodeFinder.get(),
                userRepository.get(),
                persistentStorageReader.get()
            )
        }
    }

    /**
     * Binding registered under HomeViewStateCreator and backed by provideHomeViewModelCreator. It
     * needs no other binding from this module, so it sits at the bottom of the chain.
     */
    class ProvideHomeViewModelCreatorProvidesAdapter(private val module: HomeModule) :
        ProvidesBinding<HomeViewStateCreator>(
            "com.valbelio.itvplayer.ui.main.home.HomeViewStateCreator",
            false,
            "com.valbelio.itvplayer.ui.di.home.HomeModule",
            "provideHomeViewModelCreator"
        ),
        Provider<HomeViewStateCreator> {
        private lateinit var imageLoader: Binding<ImageLoader>
        private lateinit var timeFormat: Binding<TimeFormat>
        private lateinit var resourceProvider: Binding<ResourceProvider>
        private lateinit var deviceSizeProvider: Binding<DeviceSizeProvider>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            imageLoader = linker.requestBinding(
                "com.valbelio.itvplayer.ui.common.imageloader.ImageLoader",
                HomeModule::class.java,
                ProvideHomeViewModelCreatorProvidesAdapter::class.java.classLoader
            ) as Binding<ImageLoader>
            timeFormat = linker.requestBinding(
                "com.valbelio.itvplayer.ui.common.time.TimeFormat", HomeModule::class.java,
                ProvideHomeViewModelCreatorProvidesAdapter::class.java.classLoader
            ) as Binding<TimeFormat>
            resourceProvider = linker.requestBinding(
                "com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider",
                HomeModule::class.java,
                ProvideHomeViewModelCreatorProvidesAdapter::class.java.classLoader
            ) as Binding<ResourceProvider>
            deviceSizeProvider = linker.requestBinding(
                "com.valbelio.itvplayer.device.DeviceSizeProvider",
                HomeModule::class.java,
                ProvideHomeViewModelCreatorProvidesAdapter::class.java.classLoader
            ) as Binding<DeviceSizeProvider>
        }

        /**
         * All four of these come from outside this module.
         */
        override fun getDependencies(
            getBindings: MutableSet<Binding<*>>,
            injectMembersBindings: MutableSet<Binding<*>>
        ) {
            getBindings.add(imageLoader)
            getBindings.add(timeFormat)
            getBindings.add(resourceProvider)
            getBindings.add(deviceSizeProvider)
        }

        /**
         * Runs once per request for HomeViewStateCreator. As traced above, that happens twice for
         * each HomeModel built.
         */
        override fun get(): HomeViewStateCreator {
            return module.provideHomeViewModelCreator(
                imageLoader.get(),
                timeFormat.get(),
                resourceProvider.get(),
                deviceSizeProvider.get()
            )
        }
    }

    /**
     * Binding for NewEpisodeFinder. Its single parameter, HomeViewStateCreator, is linked through
     * the same key string the HomeModel adapter uses.
     */
    class ProvideNewEpisodeFinderProvidesAdapter(private val module: HomeModule) :
        ProvidesBinding<NewEpisodeFinder>(
            "com.valbelio.itvplayer.ui.main.home.NewEpisodeFinder",
            false,
            "com.valbelio.itvplayer.ui.di.home.HomeModule",
            "provideNewEpisodeFinder"
        ),
        Provider<NewEpisodeFinder> {
        private lateinit var homeViewStateCreator: Binding<HomeViewStateCreator>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            homeViewStateCreator = linker.requestBinding(
                "com.valbelio.itvplayer.ui.main.home.HomeViewStateCreator",
                HomeModule::class.java,
                ProvideNewEpisodeFinderProvidesAdapter::class.java.classLoader
            ) as Binding<HomeViewStateCreator>
        }

        override fun getDependencies(
            getBindings: MutableSet<Binding<*>>,
            injectMembersBindings: MutableSet<Binding<*>>
        ) {
            getBindings.add(homeViewStateCreator)
        }

        /**
         * Each call first takes a fresh HomeViewStateCreator from its non-singleton binding, then
         * builds the finder around it.
         */
        override fun get(): NewEpisodeFinder {
            return module.provideNewEpisodeFinder(homeViewStateCreator.get())
        }
    }

    companion object {
        /**
         * The members/ prefix makes this a members-injection key, so HomeFragment's injected
         * fields can be filled through this graph. It corresponds to injects =
         * [HomeFragment::class].
         */
        private val INJECTS = arrayOf("members/com.valbelio.itvplayer.ui.main.home.HomeFragment")

        /**
         * This array and INCLUDES below are both empty. The module requests no static injection
         * and includes no other modules, matching HomeModule declaring neither.
         */
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()

        private val INCLUDES = arrayOf<Class<*>>()
    }
}
