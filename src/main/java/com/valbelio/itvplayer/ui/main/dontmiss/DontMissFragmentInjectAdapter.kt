/*
 * Supplies Dagger 1 with a binding that can build a DontMissFragment and fill its injected fields.
 * attach must run first: it resolves the four lateinit bindings by string key, and get or
 * injectMembers would otherwise throw. getDependencies reports all four only as members-injection
 * dependencies, since the fragment's no-argument constructor needs none of them. injectMembers
 * sets the presenter, time format and image loader, then passes the fragment to the MotherFragment
 * members binding for the superclass's own fields.
 */
package com.valbelio.itvplayer.ui.main.dontmiss

import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.mothers.MotherFragment
import com.valbelio.itvplayer.ui.common.time.TimeFormat

import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker

import javax.inject.Provider

/**
 * The arguments are the provide key, the members key, a false singleton flag and the class that
 * requires the binding.
 */
class `DontMissFragment$$InjectAdapter` : Binding<DontMissFragment>(
        "com.valbelio.itvplayer.ui.main.dontmiss.DontMissFragment",
        "members/com.valbelio.itvplayer.ui.main.dontmiss.DontMissFragment",
        false, DontMissFragment::class.java), Provider<DontMissFragment>, MembersInjector<DontMissFragment> {

    private lateinit var presenter: Binding<DontMissPresenter>
    private lateinit var timeFormat: Binding<TimeFormat>
    private lateinit var imageLoader: Binding<ImageLoader>
    private lateinit var supertype: Binding<MotherFragment>

    override fun attach(linker: Linker) {
        presenter = linker.requestBinding("com.valbelio.itvplayer.ui.main.dontmiss.DontMissPresenter",
                DontMissFragment::class.java, javaClass.classLoader) as Binding<DontMissPresenter>
        timeFormat = linker.requestBinding("com.valbelio.itvplayer.ui.common.time.TimeFormat",
                DontMissFragment::class.java, javaClass.classLoader) as Binding<TimeFormat>
        imageLoader = linker.requestBinding("com.valbelio.itvplayer.ui.common.imageloader.ImageLoader",
                DontMissFragment::class.java, javaClass.classLoader) as Binding<ImageLoader>
        // The "members/" key asks for the superclass's member injector rather than a provider. The
        // false, true arguments are the mustHaveInjections and library flags.
        supertype = linker.requestBinding("members/com.valbelio.itvplayer.ui.common.mothers.MotherFragment",
                DontMissFragment::class.java, javaClass.classLoader, false, true) as Binding<MotherFragment>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(presenter)
        injectMembersBindings.add(timeFormat)
        injectMembersBindings.add(imageLoader)
        injectMembersBindings.add(supertype)
    }

    override fun get(): DontMissFragment {
        val result = DontMissFragment()
        injectMembers(result)
        return result
    }

    override fun injectMembers(fragment: DontMissFragment) {
        fragment.presenter = presenter.get()
        fragment.timeFormat = timeFormat.get()
        fragment.imageLoader = imageLoader.get()
        // The superclass is injected last, after this class's three fields.
        supertype.injectMembers(fragment)
    }
}
