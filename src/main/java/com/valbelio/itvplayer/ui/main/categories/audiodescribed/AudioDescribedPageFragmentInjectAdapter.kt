/*
 * Lets Dagger build and field-inject AudioDescribedPageFragment without reflection. The attach
 * method looks up the bindings for the presenter, image loader, time format and the MotherFragment
 * members, using string keys. getDependencies reports these bindings so the graph can check them.
 * get and injectMembers then use them to fill the fragment's fields. attach must run first: every
 * later method dereferences the fields with !!.
 */
package com.valbelio.itvplayer.ui.main.categories.audiodescribed

import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.mothers.MotherFragment
import com.valbelio.itvplayer.ui.common.time.TimeFormat

import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker

import javax.inject.Provider

// Dagger looks this adapter up by its generated class name
class `AudioDescribedPageFragment$$InjectAdapter` :
        Binding<AudioDescribedPageFragment>(
                "com.valbelio.itvplayer.ui.main.categories.audiodescribed.AudioDescribedPageFragment",
                "members/com.valbelio.itvplayer.ui.main.categories.audiodescribed.AudioDescribedPageFragment",
                false,
                AudioDescribedPageFragment::class.java
        ),
        Provider<AudioDescribedPageFragment>,
        MembersInjector<AudioDescribedPageFragment> {

    /**
     * Stays null until attach runs, as do the other three bindings.
     */
    private var presenter: Binding<AudioDescribedPresenter>? = null

    private var imageLoader: Binding<ImageLoader>? = null

    private var timeFormat: Binding<TimeFormat>? = null

    /**
     * Uses a "members/" key, so this binding injects MotherFragment's own fields rather than
     * providing an instance.
     */
    private var supertype: Binding<MotherFragment>? = null

    override fun attach(linker: Linker) {
        // Each key is a fully qualified class name, and the fragment class is passed as the
        // requester.
        presenter = linker.requestBinding(
                "com.valbelio.itvplayer.ui.main.categories.audiodescribed.AudioDescribedPresenter",
                AudioDescribedPageFragment::class.java,
                javaClass.classLoader
        ) as Binding<AudioDescribedPresenter>
        imageLoader = linker.requestBinding(
                "com.valbelio.itvplayer.ui.common.imageloader.ImageLoader",
                AudioDescribedPageFragment::class.java,
                javaClass.classLoader
        ) as Binding<ImageLoader>
        timeFormat = linker.requestBinding(
                "com.valbelio.itvplayer.ui.common.time.TimeFormat",
                AudioDescribedPageFragment::class.java,
                javaClass.classLoader
        ) as Binding<TimeFormat>
        // Unlike the three field bindings, this request passes two extra flags.
        supertype = linker.requestBinding(
                "members/com.valbelio.itvplayer.ui.common.mothers.MotherFragment",
                AudioDescribedPageFragment::class.java,
                javaClass.classLoader,
                false,
                true
        ) as Binding<MotherFragment>
    }

    override fun getDependencies(
            getBindings: MutableSet<Binding<*>>,
            injectMembersBindings: MutableSet<Binding<*>>
    ) {
        // All four bindings go into injectMembersBindings and none into getBindings, because the
        // fragment gets its dependencies through fields and not through its no-argument
        // constructor.
        injectMembersBindings.add(presenter!!)
        injectMembersBindings.add(imageLoader!!)
        injectMembersBindings.add(timeFormat!!)
        injectMembersBindings.add(supertype!!)
    }

    /**
     * Creates the fragment with its no-argument constructor and then injects it, so an instance
     * taken from the graph already has its fields set.
     */
    override fun get(): AudioDescribedPageFragment =
            AudioDescribedPageFragment()
                    .also { injectMembers(it) }

    override fun injectMembers(fragment: AudioDescribedPageFragment) {
        fragment.presenter = presenter!!.get()
        fragment.imageLoader = imageLoader!!.get()
        fragment.timeFormat = timeFormat!!.get()
        // The fragment's own fields are set first, then MotherFragment's members.
        supertype!!.injectMembers(fragment)
    }
}
