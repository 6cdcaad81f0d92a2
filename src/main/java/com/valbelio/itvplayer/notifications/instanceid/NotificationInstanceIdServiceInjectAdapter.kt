/*
 * Dagger binding for NotificationInstanceIdService that builds instances and injects both the
 * service's own presenter field and the members of its Firebase superclass. attach must run before
 * get or injectMembers, because those methods dereference the bindings it resolves.
 */
package com.valbelio.itvplayer.notifications.instanceid

import com.google.firebase.iid.FirebaseInstanceIdService

import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker

import javax.inject.Provider

class `NotificationInstanceIdService$$InjectAdapter` : Binding<NotificationInstanceIdService>("com.valbelio.itvplayer.notifications.instanceid.NotificationInstanceIdService", "members/com.valbelio.itvplayer.notifications.instanceid.NotificationInstanceIdService", false, NotificationInstanceIdService::class.java), Provider<NotificationInstanceIdService>, MembersInjector<NotificationInstanceIdService> {
    private var presenter: Binding<NotificationInstanceIdServicePresenter>? = null
    private var supertype: Binding<FirebaseInstanceIdService>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        presenter = linker.requestBinding("com.valbelio.itvplayer.notifications.instanceid.NotificationInstanceIdServicePresenter", NotificationInstanceIdService::class.java, javaClass.getClassLoader()) as Binding<NotificationInstanceIdServicePresenter>
        // Requests the superclass binding by its members key, so any injections declared on
        // FirebaseInstanceIdService are applied as well.
        supertype = linker.requestBinding("members/com.google.firebase.iid.FirebaseInstanceIdService", NotificationInstanceIdService::class.java, javaClass.getClassLoader(), false, true) as Binding<FirebaseInstanceIdService>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
        injectMembersBindings.add(presenter)
        // Both are members-injection dependencies, since neither is passed through the
        // constructor.
        injectMembersBindings.add(supertype)
    }

    override fun get(): NotificationInstanceIdService {
        val result = NotificationInstanceIdService()
        // get uses the no-argument constructor and then runs the same member injection as
        // injectMembers.
        injectMembers(result)
        return result
    }

    override fun injectMembers(`object`: NotificationInstanceIdService) {
        `object`.presenter = presenter!!.get()
        supertype!!.injectMembers(`object`)
    }
}
