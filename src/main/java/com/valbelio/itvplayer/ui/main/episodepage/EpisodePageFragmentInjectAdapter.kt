/*
 * Acts as the Dagger 1 binding that constructs EpisodePageFragment and fills its five @Inject
 * fields. The Linker calls attach first, which resolves each dependency by its key.
 * getDependencies reports those bindings, and get or injectMembers then read values from them. The
 * binding fields stay null until attach runs, so injecting earlier fails at the !! checks. After
 * the fragment's own fields are set, the MotherFragment members binding injects the fields of the
 * superclass.
 */
package com.valbelio.itvplayer.ui.main.episodepage

import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.mothers.MotherFragment
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.utils.time.TimeUtils

import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker

import javax.inject.Provider

// Dagger looks this adapter up by its generated class name
class `EpisodePageFragment$$InjectAdapter` : Binding<EpisodePageFragment>, MembersInjector<EpisodePageFragment>, Provider<EpisodePageFragment> {
    private var presenter: Binding<EpisodePagePresenter>? = null
    private var imageLoader: Binding<ImageLoader>? = null
    private var timeUtils: Binding<TimeUtils>? = null
    private var timeFormat: Binding<TimeFormat>? = null
    private var mainScreenNavigator: Binding<MainScreenNavigator>? = null
    private var supertype: Binding<MotherFragment>? = null

    /**
     * The arguments are the provide key (the class name), the members key (with the "members/"
     * prefix), singleton set to false, and the class that requires the binding.
     */
    constructor() : super("com.valbelio.itvplayer.ui.main.episodepage.EpisodePageFragment", "members/com.valbelio.itvplayer.ui.main.episodepage.EpisodePageFragment", false, EpisodePageFragment::class.java) {}

    override fun attach(linker: Linker) {
        val prefix = "com.valbelio.itvplayer.ui.main.episodepage."
        var suffix = "EpisodePagePresenter"
        var className = prefix + suffix
        val controllerClass = EpisodePageFragment::class.java
        // The key is the package prefix plus the simple name, which gives EpisodePagePresenter's
        // fully qualified name. The fragment class is named as the requester.
        presenter = linker.requestBinding(className, controllerClass, javaClass.classLoader) as Binding<EpisodePagePresenter>

        suffix = "com.valbelio.itvplayer.ui.common.imageloader.ImageLoader"
        className = suffix
        imageLoader = linker.requestBinding(className, controllerClass, javaClass.classLoader) as Binding<ImageLoader>

        suffix = "com.valbelio.itvplayer.utils.time.TimeUtils"
        className = suffix
        timeUtils = linker.requestBinding(className, controllerClass, javaClass.classLoader) as Binding<TimeUtils>

        suffix = "com.valbelio.itvplayer.ui.common.time.TimeFormat"
        className = suffix
        timeFormat = linker.requestBinding(className, controllerClass, javaClass.classLoader) as Binding<TimeFormat>

        suffix = "com.valbelio.itvplayer.ui.main.MainScreenNavigator"
        className = suffix
        mainScreenNavigator = linker.requestBinding(className, controllerClass, javaClass.classLoader) as Binding<MainScreenNavigator>

        suffix = "members/com.valbelio.itvplayer.ui.common.mothers.MotherFragment"
        className = suffix
        // mustHaveInjections is false and library is true, so MotherFragment's members binding is
        // accepted even if that class has no @Inject fields of its own.
        supertype = linker.requestBinding(className, controllerClass, javaClass.classLoader, false, true) as Binding<MotherFragment>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
        // All six bindings are added to the members-injection set, and getBindings is left empty.
        injectMembersBindings.add(presenter)
        injectMembersBindings.add(imageLoader)
        injectMembersBindings.add(timeUtils)
        injectMembersBindings.add(timeFormat)
        injectMembersBindings.add(mainScreenNavigator)
        injectMembersBindings.add(supertype)
    }

    override fun get(): EpisodePageFragment {
        // Uses the no-argument constructor, then injects the new fragment exactly as injectMembers
        // does for a fragment created elsewhere.
        val result = EpisodePageFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: EpisodePageFragment) {
        `object`.presenter = presenter!!.get()
        `object`.imageLoader = imageLoader!!.get()
        `object`.timeUtils = timeUtils!!.get()
        `object`.timeFormat = timeFormat!!.get()
        `object`.mainScreenNavigator = mainScreenNavigator!!.get()
        // The superclass fields are injected last, after all of the subclass fields have been
        // assigned.
        supertype!!.injectMembers(`object`)
    }
}
