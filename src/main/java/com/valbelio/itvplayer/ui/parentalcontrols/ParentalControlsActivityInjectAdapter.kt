/*
 * A Dagger 1 binding that builds a ParentalControlsActivity and injects its members. attach looks
 * up the presenter binding and the MotherActivity members binding by string key, and injectMembers
 * then uses them. attach must run before get or injectMembers, because both fields are lateinit.
 */
package com.valbelio.itvplayer.ui.parentalcontrols

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker
import javax.inject.Provider

/**
 * The first key is the provide key, the second is the members key, and false marks the binding as
 * not a singleton.
 */
class `ParentalControlsActivity$$InjectAdapter` : Binding<ParentalControlsActivity>(
        "com.valbelio.itvplayer.ui.parentalcontrols.ParentalControlsActivity",
        "members/com.valbelio.itvplayer.ui.parentalcontrols.ParentalControlsActivity",
        false,
        ParentalControlsActivity::class.java),
        Provider<ParentalControlsActivity>,
        MembersInjector<ParentalControlsActivity>
{
    private lateinit var presenter: Binding<ParentalControlsPresenter>
    private lateinit var supertype: Binding<MotherActivity>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        presenter = linker.requestBinding(
                "com.valbelio.itvplayer.ui.parentalcontrols.ParentalControlsPresenter",
                ParentalControlsActivity::class.java, javaClass.classLoader) as Binding<ParentalControlsPresenter>
        supertype = linker.requestBinding(
                "members/com.valbelio.itvplayer.ui.common.mothers.MotherActivity",
                ParentalControlsActivity::class.java, javaClass.classLoader, false, true) as Binding<MotherActivity>
    }

    override fun getDependencies(set: MutableSet<Binding<*>>, set1: MutableSet<Binding<*>>) {
        // Both bindings go only into the second set, the member-injection dependencies, and the
        // first set gets nothing.
        set1.add(presenter)
        set1.add(supertype)
    }

    override fun get(): ParentalControlsActivity {
        val result = ParentalControlsActivity()
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: ParentalControlsActivity) {
        `object`.presenter = presenter.get()
        // Fields declared on the superclass are injected next, through its members-only binding.
        supertype.injectMembers(`object`)
    }
}
