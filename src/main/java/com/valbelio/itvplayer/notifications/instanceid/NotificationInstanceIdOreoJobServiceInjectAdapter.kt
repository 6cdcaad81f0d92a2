/*
 * Dagger binding that creates NotificationInstanceIdOreoJobService instances and fills their
 * presenter field. The linker must call attach before get or injectMembers, because both use the
 * presenter binding that attach resolves.
 */
package com.valbelio.itvplayer.notifications.instanceid

import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker

import javax.inject.Provider

class `NotificationInstanceIdOreoJobService$$InjectAdapter` : Binding<NotificationInstanceIdOreoJobService>("com.valbelio.itvplayer.notifications.instanceid.NotificationInstanceIdOreoJobService", "members/com.valbelio.itvplayer.notifications.instanceid.NotificationInstanceIdOreoJobService", false, NotificationInstanceIdOreoJobService::class.java), Provider<NotificationInstanceIdOreoJobService>, MembersInjector<NotificationInstanceIdOreoJobService> {
    private var presenter: Binding<NotificationInstanceIdServicePresenter>? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        // Resolves the presenter binding by its type key and records the job service as the class
        // that requires it.
        presenter = linker.requestBinding("com.valbelio.itvplayer.notifications.instanceid.NotificationInstanceIdServicePresenter", NotificationInstanceIdOreoJobService::class.java, javaClass.getClassLoader()) as Binding<NotificationInstanceIdServicePresenter>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>?>, injectMembersBindings: MutableSet<Binding<*>?>) {
        // Listed as a members-injection dependency because the presenter is set on a field, not
        // passed to the constructor.
        injectMembersBindings.add(presenter)
    }

    override fun get(): NotificationInstanceIdOreoJobService {
        val `object` = NotificationInstanceIdOreoJobService()
        injectMembers(`object`)
        return `object`
    }

    override fun injectMembers(`object`: NotificationInstanceIdOreoJobService) {
        `object`.presenter = presenter!!.get()
    }
}
