/*
 * Dagger binding that can both construct HubPlusActivity and inject its members. attach must run
 * first. It asks the linker for the HubPlusViewModel binding and the MotherActivity members
 * binding, and getDependencies then reports both as members-injection dependencies only.
 * injectMembers sets viewModel and then passes the same instance to the supertype binding. get
 * builds a new activity and injects it in the same way.
 */
package com.valbelio.itvplayer.ui.hubplus.upsell

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity

import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker

import javax.inject.Provider

// Dagger looks this adapter up by its generated class name.
class `HubPlusActivity$$InjectAdapter` : Binding<HubPlusActivity>(
    "com.valbelio.itvplayer.ui.hubplus.upsell.HubPlusActivity",
    "members/com.valbelio.itvplayer.ui.hubplus.upsell.HubPlusActivity",
    false,
    HubPlusActivity::class.java
), Provider<HubPlusActivity>, MembersInjector<HubPlusActivity> {
    /**
     * Both bindings are lateinit and are only assigned in attach, so reading them earlier throws.
     */
    private lateinit var viewModel: Binding<HubPlusViewModel>
    private lateinit var supertype: Binding<MotherActivity>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        viewModel = linker.requestBinding(
            "com.valbelio.itvplayer.ui.hubplus.upsell.HubPlusViewModel",
            HubPlusActivity::class.java,
            javaClass.classLoader
        ) as Binding<HubPlusViewModel>
        supertype = linker.requestBinding(
            "members/com.valbelio.itvplayer.ui.common.mothers.MotherActivity",
            HubPlusActivity::class.java,
            javaClass.classLoader,
            false,
            true
        ) as Binding<MotherActivity>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        // Nothing is added to getBindings; both dependencies are needed only for members
        // injection.
        injectMembersBindings.add(viewModel)
        injectMembersBindings.add(supertype)
    }

    override fun get(): HubPlusActivity {
        return HubPlusActivity()
            .also {
                injectMembers(it)
            }
    }

    override fun injectMembers(activity: HubPlusActivity) {
        // The activity's own field is set before MotherActivity's members are injected.
        activity.viewModel = viewModel.get()
        supertype.injectMembers(activity)
    }
}
