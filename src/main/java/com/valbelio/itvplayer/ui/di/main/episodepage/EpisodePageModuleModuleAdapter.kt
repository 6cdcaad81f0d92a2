/*
 * Registers the three provisions of EpisodePageModule with Dagger's runtime graph under string
 * keys, each backed by a nested adapter that is both a binding and a javax.inject Provider. The
 * graph first calls attach on each adapter to look up its parameters' bindings by key, then
 * getDependencies to collect them for validation. Finally it calls get, which pulls each
 * dependency's value and forwards it to the matching module method. The keys are plain fully
 * qualified type names, so a renamed or moved type leaves its string stale and linking fails at
 * runtime rather than at compile time.
 */
package com.valbelio.itvplayer.ui.di.main.episodepage

import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.features.history.HistoryController
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.episodepage.EpisodePageModel
import com.valbelio.itvplayer.ui.main.episodepage.EpisodePagePresenter
import com.valbelio.itvplayer.ui.main.episodepage.sections.EpisodeSectionManager
import com.valbelio.itvplayer.utils.time.TimeUtils
import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding
import javax.inject.Provider

/**
 * Binding adapter for [EpisodePageModule]; Dagger loads it by the module's class name plus "$$ModuleAdapter".
 */
class `EpisodePageModule$$ModuleAdapter` : ModuleAdapter<EpisodePageModule> {
    /**
     * Arguments mirror the module annotation: the module class, the members-injected types, no
     * static injections, overrides false, no included modules, complete false and library true.
     */
    public constructor() : super(EpisodePageModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {
    }

    override fun getBindings(binder: BindingsGroup, java: EpisodePageModule) {
        // All three adapters wrap the same module instance, so presenters created through the
        // graph get the view held by that instance.
        binder.contributeProvidesBinding("com.valbelio.itvplayer.ui.main.episodepage.EpisodePagePresenter", ProvideEpisodePagePresenterProvidesAdapter(java))
        binder.contributeProvidesBinding("com.valbelio.itvplayer.ui.main.episodepage.EpisodePageModel", ProvideEpisodePageModelProvidesAdapter(java))
        binder.contributeProvidesBinding("com.valbelio.itvplayer.ui.main.episodepage.sections.EpisodeSectionManager", ProvidesEpisodeSectionManagerProvidesAdapter(java))
    }

    companion object {
        /**
         * The "members/" prefix marks a members-injection key for the fragment, as opposed to the
         * bare type keys used for provisions.
         */
        private val INJECTS = arrayOf("members/com.valbelio.itvplayer.ui.main.episodepage.EpisodePageFragment" )
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }

    /**
     * Adapter for provideEpisodePagePresenter, holding ten dependency bindings, one per parameter
     * of that method.
     */
    class ProvideEpisodePagePresenterProvidesAdapter : ProvidesBinding<EpisodePagePresenter>,
            Provider<EpisodePagePresenter> {
        private val module: EpisodePageModule

        /**
         * The binding fields are lateinit and are set in attach, so calling get or getDependencies
         * first throws UninitializedPropertyAccessException.
         */
        private lateinit var timeUtils: Binding<TimeUtils>

        private lateinit var timeFormat: Binding<TimeFormat>

        private lateinit var deviceSizeProvider: Binding<DeviceSizeProvider>

        private lateinit var userJourneyTracker: Binding<UserJourneyTracker>

        private lateinit var episodeSectionManager: Binding<EpisodeSectionManager>

        private lateinit var mainScreenNavigator: Binding<MainScreenNavigator>

        private lateinit var episodePageModel: Binding<EpisodePageModel>

        private lateinit var castManager: Binding<CastManager>

        private lateinit var dialogNavigator: Binding<DialogNavigator>

        private lateinit var dialogMessenger: Binding<DialogMessenger>

        /**
         * The false argument marks the binding as not singleton, so each get calls the module
         * method again and returns a new presenter. The module class and method names identify the
         * provision in Dagger's messages.
         */
        public constructor(java: EpisodePageModule) : super(
                "com.valbelio.itvplayer.ui.main.episodepage.EpisodePagePresenter", false,
                "com.valbelio.itvplayer.ui.di.main.episodepage.EpisodePageModule",
                "provideEpisodePagePresenter"
        ) {
            this.module = java
            // Matches the module's library = true, so this provision is not reported when nothing
            // uses it.
            setLibrary(true)
        }

        /**
         * requestBinding returns an untyped binding, hence the suppressed casts. The module class
         * passed as the requester is what Dagger names when a key cannot be resolved.
         */
        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            timeUtils = linker.requestBinding("com.valbelio.itvplayer.utils.time.TimeUtils", EpisodePageModule::class.java, javaClass.getClassLoader()) as Binding<TimeUtils>
            timeFormat = linker.requestBinding("com.valbelio.itvplayer.ui.common.time.TimeFormat", EpisodePageModule::class.java, javaClass.getClassLoader()) as Binding<TimeFormat>
            deviceSizeProvider = linker.requestBinding("com.valbelio.itvplayer.device.DeviceSizeProvider", EpisodePageModule::class.java, javaClass.getClassLoader()) as Binding<DeviceSizeProvider>
            userJourneyTracker = linker.requestBinding("com.valbelio.itvplayer.features.tracking.UserJourneyTracker", EpisodePageModule::class.java, javaClass.getClassLoader()) as Binding<UserJourneyTracker>
            // This same module provides the section manager and model keys, so the presenter's
            // binding links to the sibling adapters registered in getBindings.
            episodeSectionManager = linker.requestBinding("com.valbelio.itvplayer.ui.main.episodepage.sections.EpisodeSectionManager", EpisodePageModule::class.java, javaClass.getClassLoader()) as Binding<EpisodeSectionManager>
            mainScreenNavigator = linker.requestBinding("com.valbelio.itvplayer.ui.main.MainScreenNavigator", EpisodePageModule::class.java, javaClass.getClassLoader()) as Binding<MainScreenNavigator>
            episodePageModel = linker.requestBinding("com.valbelio.itvplayer.ui.main.episodepage.EpisodePageModel", EpisodePageModule::class.java, javaClass.getClassLoader()) as Binding<EpisodePageModel>
            castManager = linker.requestBinding(
                    "com.valbelio.itvplayer.ui.common.legacy.cast.CastManager",
                    EpisodePageModule::class.java,
                    javaClass.getClassLoader()) as Binding<CastManager>
            dialogNavigator = linker.requestBinding("com.valbelio.itvplayer.ui.dialogs.DialogNavigator", EpisodePageModule::class.java, javaClass.getClassLoader()) as Binding<DialogNavigator>
            dialogMessenger = linker.requestBinding("com.valbelio.itvplayer.ui.dialogs.DialogMessenger", EpisodePageModule::class.java, javaClass.getClassLoader()) as Binding<DialogMessenger>
        }

        /**
         * Only getBindings is filled, and the members-injection set stays empty because the module
         * method takes every value as an argument.
         */
        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(timeUtils)
            getBindings.add(timeFormat)
            getBindings.add(deviceSizeProvider)
            getBindings.add(userJourneyTracker)
            getBindings.add(episodeSectionManager)
            getBindings.add(mainScreenNavigator)
            getBindings.add(episodePageModel)
            getBindings.add(castManager)
            getBindings.add(dialogNavigator)
            getBindings.add(dialogMessenger)
        }

        /**
         * Values are fetched in provideEpisodePagePresenter's parameter order; the types catch a
         * swapped argument here because all ten parameters have distinct types.
         */
        override fun get(): EpisodePagePresenter {
            return module.provideEpisodePagePresenter(timeUtils.get(), timeFormat.get(), deviceSizeProvider.get(), userJourneyTracker.get(), episodeSectionManager.get(), mainScreenNavigator.get(), episodePageModel.get(), castManager.get(), dialogNavigator.get(), dialogMessenger.get())
        }
    }


    /**
     * Same pattern for provideEpisodePageModel with three dependencies, and each get builds a new
     * model.
     */
    class ProvideEpisodePageModelProvidesAdapter : ProvidesBinding<EpisodePageModel>,
            Provider<EpisodePageModel> {
        private val module: EpisodePageModule

        private lateinit var feedRepository: Binding<FeedRepository>

        private lateinit var schedulersApplier: Binding<SchedulersApplier>

        private lateinit var historyController: Binding<HistoryController>

        public constructor(java: EpisodePageModule) : super(
                "com.valbelio.itvplayer.ui.main.episodepage.EpisodePageModel", false,
                "com.valbelio.itvplayer.ui.di.main.episodepage.EpisodePageModule",
                "provideEpisodePageModel"
        ) {
            this.module = java
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            feedRepository = linker.requestBinding(
                    "com.valbelio.itvplayer.repositories.FeedRepository",
                    EpisodePageModule::class.java,
                    javaClass.getClassLoader()) as Binding<FeedRepository>
            schedulersApplier = linker.requestBinding(
                    "com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier",
                    EpisodePageModule::class.java,
                    javaClass.getClassLoader()) as Binding<SchedulersApplier>
            historyController = linker.requestBinding(
                    "com.valbelio.itvplayer.features.history.HistoryController",
                    EpisodePageModule::class.java,
                    javaClass.getClassLoader()) as Binding<HistoryController>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
            getBindings.add(feedRepository)
            getBindings.add(schedulersApplier)
            getBindings.add(historyController)
        }

        override fun get(): EpisodePageModel {
            // Values are fetched in the module method's parameter order: feed repository,
            // schedulers applier, then history controller. This differs from the order the module
            // hands them to the implementation.
            return module.provideEpisodePageModel(feedRepository.get(), schedulersApplier.get(), historyController.get())
        }
    }


    /**
     * Having no parameters, this adapter overrides neither attach nor getDependencies and keeps
     * the base binding's versions.
     */
    class ProvidesEpisodeSectionManagerProvidesAdapter : ProvidesBinding<EpisodeSectionManager>,
            Provider<EpisodeSectionManager> {
        private val module: EpisodePageModule

        public constructor(java: EpisodePageModule) : super(
                "com.valbelio.itvplayer.ui.main.episodepage.sections.EpisodeSectionManager", false,
                "com.valbelio.itvplayer.ui.di.main.episodepage.EpisodePageModule",
                "providesEpisodeSectionManager"
        ) {
            this.module = java
            setLibrary(true)
        }

        /**
         * Not a singleton, so every request yields a fresh section manager, separate from the one
         * passed to any earlier presenter.
         */
        override fun get(): EpisodeSectionManager {
            return module.providesEpisodeSectionManager()
        }
    }

}
