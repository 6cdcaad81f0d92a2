/*
 * Supplies and injects SubscriptionWebActivity for an object graph. attach must run first: it asks
 * the linker for the view model binding and for the members-only binding of MotherWebActivity,
 * which the other methods then use. get builds a new activity and passes it to injectMembers.
 * injectMembers sets viewModel and then hands the superclass fields to the supertype binding.
 */
package com.valbelio.itvplayer.ui.hubplus.subscription

import com.valbelio.itvplayer.ui.common.mothers.MotherWebActivity

import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker

import javax.inject.Provider

/**
 * Dagger InjectAdapter for SubscriptionWebActivity; Dagger finds it by its class name.
 */
class `SubscriptionWebActivity$$InjectAdapter` : Binding<SubscriptionWebActivity>("com.valbelio.itvplayer.ui.hubplus.subscription.SubscriptionWebActivity", "members/com.valbelio.itvplayer.ui.hubplus.subscription.SubscriptionWebActivity", false, SubscriptionWebActivity::class.java), Provider<SubscriptionWebActivity>, MembersInjector<SubscriptionWebActivity> {

    private lateinit var viewModel: Binding<SubscriptionWebViewModel>
    private lateinit var supertype: Binding<MotherWebActivity<*>>

    override fun attach(linker: Linker) {
        viewModel = linker.requestBinding("com.valbelio.itvplayer.ui.hubplus.subscription.SubscriptionWebViewModel", SubscriptionWebActivity::class.java, javaClass.classLoader) as Binding<SubscriptionWebViewModel>
        // The "members/" key asks for a binding that fills fields on an existing object, so
        // MotherWebActivity's fields are set on this same instance rather than on a newly built
        // one.
        supertype = linker.requestBinding("members/com.valbelio.itvplayer.ui.common.mothers.MotherWebActivity", SubscriptionWebActivity::class.java, javaClass.classLoader, false, true) as Binding<MotherWebActivity<*>>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        // Both bindings are listed as member-injection dependencies because only injectMembers
        // reads them.
        injectMembersBindings.add(viewModel)
        injectMembersBindings.add(supertype)
    }

    override fun get(): SubscriptionWebActivity {
        val result = SubscriptionWebActivity()
        injectMembers(result)
        return result
    }

    override fun injectMembers(instance: SubscriptionWebActivity) {
        instance.viewModel = viewModel.get()
        supertype.injectMembers(instance)
    }
}
