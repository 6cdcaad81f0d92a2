/*
 * Registers CategoryModule's three provider methods with Dagger 1's runtime graph, each keyed by a
 * fully qualified type-name string. getBindings gives the graph one ProvidesBinding per method.
 * The linker then calls attach on each to resolve its dependencies by key, collects them through
 * getDependencies, and finally calls get to build an instance. Both presenter adapters request the
 * section-manager key that the third adapter contributes, so a presenter built here can receive a
 * section manager from the same module. None of the bindings is a singleton, so each get
 * constructs new objects.
 */
package com.valbelio.itvplayer.ui.di.main.categories

import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.categories.audiodescribed.AudioDescribedPresenter
import com.valbelio.itvplayer.ui.main.categories.category.CategoryPresenter
import com.valbelio.itvplayer.ui.main.categories.category.CategorySectionManager

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

import javax.inject.Provider

/**
 * A manifest of the members and modules that are transitively linked to or from
 * com.valbelio.itvplayer.ui.di.main.categories.CategoryModule.
 */
class `CategoryModule$$ModuleAdapter` : ModuleAdapter<CategoryModule>(
    CategoryModule::class.java, INJECTS,
    STATIC_INJECTIONS, /*overrides=*/
    false, INCLUDES, /*complete=*/
    false, /*library=*/
    true
) {
    /**
     * Receives the module instance the graph was built with, and each adapter keeps it so get can
     * call the matching provider method. The key strings are what other bindings ask for, so
     * renaming a provided type means changing its string here, in the adapter's constructor and in
     * every requestBinding that names it.
     */
    override fun getBindings(
        bindings: BindingsGroup,
        module: CategoryModule
    ) {
        bindings
            .contributeProvidesBinding("com.valbelio.itvplayer.ui.main.categories.category.CategoryPresenter", ProvideCategoryPresenterProvidesAdapter(
                module
            ))
        bindings
            .contributeProvidesBinding("com.valbelio.itvplayer.ui.main.categories.audiodescribed.AudioDescribedPresenter", ProvideAudioDescribedPresenterProvidesAdapter(
                module
            ))
        // Contributed under the same key that both presenter adapters request in attach, which is
        // how they can reach provideCategorySectionManager.
        bindings
            .contributeProvidesBinding("com.valbelio.itvplayer.ui.main.categories.category.CategorySectionManager", ProvideCategorySectionManagerProvidesAdapter(
                module
            ))
    }

    /**
     * An adapter for
     * [com.valbelio.itvplayer.ui.di.main.categories.CategoryModule.provideCategoryPresenter].
     */
    class ProvideCategoryPresenterProvidesAdapter constructor(private val module: CategoryModule) :
        ProvidesBinding<CategoryPresenter>(
        "com.valbelio.itvplayer.ui.main.categories.category.CategoryPresenter", /*singleton=*/
        false, "com.valbelio.itvplayer.ui.di.main.categories.CategoryModule", "provideCategoryPresenter"
    ), Provider<CategoryPresenter> {

        /**
         * These are set only in attach. Reading any of them before attach has run throws
         * UninitializedPropertyAccessException, so getDependencies and get depend on the linker
         * attaching first.
         */
        private lateinit var mFeedRepository: Binding<FeedRepository>
        private lateinit var mSchedulersApplier: Binding<SchedulersApplier>
        private lateinit var mCategorySectionManager: Binding<CategorySectionManager>
        private lateinit var mMainScreenNavigator: Binding<MainScreenNavigator>
        private lateinit var mUserJourneyTracker: Binding<UserJourneyTracker>
        private lateinit var mSponsorshipUpdater: Binding<SponsorshipUpdater>

        /**
         * Marks the binding as library, matching the module's library = true, so it is exempt from
         * unused-binding checks when nothing asks for a CategoryPresenter.
         */
        init {
            setLibrary(true)
        }

        /**
         * requestBinding returns an untyped Binding, so each result is cast to the type its key
         * names; the cast is unchecked because of generic erasure.
         */
        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            // Each request names CategoryModule as the requester and uses this adapter's class
            // loader to resolve the key.
            mFeedRepository = linker.requestBinding("com.valbelio.itvplayer.repositories.FeedRepository", CategoryModule::class.java, javaClass.classLoader) as Binding<FeedRepository>
            mSchedulersApplier =
                linker.requestBinding("com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier", CategoryModule::class.java, javaClass.classLoader) as Binding<SchedulersApplier>
            mCategorySectionManager =
                linker.requestBinding("com.valbelio.itvplayer.ui.main.categories.category.CategorySectionManager", CategoryModule::class.java, javaClass.classLoader) as Binding<CategorySectionManager>
            mMainScreenNavigator =
                linker.requestBinding("com.valbelio.itvplayer.ui.main.MainScreenNavigator", CategoryModule::class.java, javaClass.classLoader) as Binding<MainScreenNavigator>
            mUserJourneyTracker =
                linker.requestBinding("com.valbelio.itvplayer.features.tracking.UserJourneyTracker", CategoryModule::class.java, javaClass.classLoader) as Binding<UserJourneyTracker>
            mSponsorshipUpdater =
                linker.requestBinding("com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater", CategoryModule::class.java, javaClass.classLoader) as Binding<SponsorshipUpdater>
        }

        /**
         * Reports all six attached bindings as provision dependencies so the linker links them
         * along with this one. injectMembersBindings is left untouched because the presenter comes
         * from a method call, not from member injection.
         */
        override fun getDependencies(
            getBindings: MutableSet<Binding<*>>,
            injectMembersBindings: MutableSet<Binding<*>>
        ) {
            getBindings
                .add(mFeedRepository)
            getBindings.add(mSchedulersApplier)
            getBindings.add(mCategorySectionManager)
            getBindings.add(mMainScreenNavigator)
            getBindings.add(mUserJourneyTracker)
            getBindings.add(mSponsorshipUpdater)
        }

        /**
         * Calls get on each dependency in provideCategoryPresenter's parameter order and passes
         * the results straight through. With singleton false, every call yields a new presenter.
         * When the section-manager key resolves to this module's binding, each call also builds a
         * new CategorySectionManagerImpl.
         */
        override fun get(): CategoryPresenter {
            return module
                .provideCategoryPresenter(
                    mFeedRepository.get(), mSchedulersApplier.get(), mCategorySectionManager
                        .get(), mMainScreenNavigator.get(), mUserJourneyTracker.get(),
                    mSponsorshipUpdater.get()
                )
        }

    }

    /**
     * An adapter for
     * [com.valbelio.itvplayer.ui.di.main.categories.CategoryModule.provideAudioDescribedPresenter].
     */
    class ProvideAudioDescribedPresenterProvidesAdapter constructor(private val module: CategoryModule) :
        ProvidesBinding<AudioDescribedPresenter>(
        "com.valbelio.itvplayer.ui.main.categories.audiodescribed.AudioDescribedPresenter", /*singleton=*/
        false, "com.valbelio.itvplayer.ui.di.main.categories.CategoryModule", "provideAudioDescribedPresenter"
    ), Provider<AudioDescribedPresenter> {

        /**
         * Same six dependencies and keys as the category presenter adapter. A change to
         * provideAudioDescribedPresenter's parameters has to be mirrored in these fields and in
         * attach, getDependencies and get.
         */
        private lateinit var mFeedRepository: Binding<FeedRepository>
        private lateinit var mSchedulersApplier: Binding<SchedulersApplier>
        private lateinit var mCategorySectionManager: Binding<CategorySectionManager>
        private lateinit var mMainScreenNavigator: Binding<MainScreenNavigator>
        private lateinit var mUserJourneyTracker: Binding<UserJourneyTracker>
        private lateinit var mSponsorshipUpdater: Binding<SponsorshipUpdater>

        init {
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker) {
            mFeedRepository = linker.requestBinding("com.valbelio.itvplayer.repositories.FeedRepository", CategoryModule::class.java, javaClass.classLoader) as Binding<FeedRepository>
            mSchedulersApplier =
                linker.requestBinding("com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier", CategoryModule::class.java, javaClass.classLoader) as Binding<SchedulersApplier>
            mCategorySectionManager =
                linker.requestBinding("com.valbelio.itvplayer.ui.main.categories.category.CategorySectionManager", CategoryModule::class.java, javaClass.classLoader) as Binding<CategorySectionManager>
            mMainScreenNavigator =
                linker.requestBinding("com.valbelio.itvplayer.ui.main.MainScreenNavigator", CategoryModule::class.java, javaClass.classLoader) as Binding<MainScreenNavigator>
            mUserJourneyTracker =
                linker.requestBinding("com.valbelio.itvplayer.features.tracking.UserJourneyTracker", CategoryModule::class.java, javaClass.classLoader) as Binding<UserJourneyTracker>
            mSponsorshipUpdater =
                linker.requestBinding("com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater", CategoryModule::class.java, javaClass.classLoader) as Binding<SponsorshipUpdater>
        }

        override fun getDependencies(
            getBindings: MutableSet<Binding<*>>,
            injectMembersBindings: MutableSet<Binding<*>>
        ) {
            getBindings
                .add(mFeedRepository)
            getBindings.add(mSchedulersApplier)
            getBindings.add(mCategorySectionManager)
            getBindings.add(mMainScreenNavigator)
            getBindings.add(mUserJourneyTracker)
            getBindings.add(mSponsorshipUpdater)
        }

        /**
         * Builds a new audio-described presenter on each call, taking dependency values in the
         * provider's parameter order.
         */
        override fun get(): AudioDescribedPresenter {
            return module
                .provideAudioDescribedPresenter(
                    mFeedRepository.get(), mSchedulersApplier.get(),
                    mCategorySectionManager.get(), mMainScreenNavigator.get(), mUserJourneyTracker.get(),
                    mSponsorshipUpdater.get()
                )
        }

    }

    /**
     * An adapter for
     * [com.valbelio.itvplayer.ui.di.main.categories.CategoryModule.provideCategorySectionManager].
     */
    class ProvideCategorySectionManagerProvidesAdapter constructor(private val module: CategoryModule) :
        ProvidesBinding<CategorySectionManager>(
        "com.valbelio.itvplayer.ui.main.categories.category.CategorySectionManager", /*singleton=*/
        false, "com.valbelio.itvplayer.ui.di.main.categories.CategoryModule", "provideCategorySectionManager"
    ), Provider<CategorySectionManager> {

        /**
         * This adapter needs no attach or getDependencies because its provider method takes no
         * arguments.
         */
        init {
            setLibrary(true)
        }

        /**
         * Each call returns a new instance, so two presenters built in turn do not share a section
         * manager through this binding.
         */
        override fun get(): CategorySectionManager {
            return module.provideCategorySectionManager()
        }

    }

    companion object {
        /**
         * Members-injection keys, prefixed with members/, for the two fragments in the module's
         * injects list; they must stay in step with that annotation.
         */
        private val INJECTS = arrayOf(
            "members/com.valbelio.itvplayer.ui.main.categories.category.CategoryPageFragment",
            "members/com.valbelio.itvplayer.ui.main.categories.audiodescribed.AudioDescribedPageFragment")
        /**
         * The module has no static injections and includes no other modules, so both arrays are
         * empty rather than null.
         */
        private val STATIC_INJECTIONS = arrayOfNulls<Class<*>>(0)
        private val INCLUDES = arrayOfNulls<Class<*>>(0)
    }

}
