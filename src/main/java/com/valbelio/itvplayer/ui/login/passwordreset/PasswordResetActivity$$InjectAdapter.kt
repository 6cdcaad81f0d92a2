/*
 * Supplies PasswordResetActivity instances to a Dagger object graph and fills their injected
 * members. attach resolves the presenter binding and the MotherActivity members binding from the
 * linker. getDependencies reports both bindings, and get and injectMembers then use them, so
 * attach must run first.
 */
package com.valbelio.itvplayer.ui.login.passwordreset

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker
import javax.inject.Provider

/**
 * [Binding] for [com.valbelio.itvplayer.ui.login.passwordreset.PasswordResetActivity].
 */
class `PasswordResetActivity$$InjectAdapter` : Binding<PasswordResetActivity>(
    "com.valbelio.itvplayer.ui.login.passwordreset.PasswordResetActivity",
    "members/com.valbelio.itvplayer.ui.login.passwordreset.PasswordResetActivity", false,
    PasswordResetActivity::class.java), Provider<PasswordResetActivity>, MembersInjector<PasswordResetActivity> {

    /**
     * Both stay uninitialised until attach runs, and reading either one earlier throws.
     */
    private lateinit var presenter: Binding<PasswordResetPresenter>
    private lateinit var supertype: Binding<MotherActivity>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        presenter = linker.requestBinding(
            "com.valbelio.itvplayer.ui.login.passwordreset.PasswordResetPresenter", PasswordResetActivity::class.java,
            javaClass.classLoader) as Binding<PasswordResetPresenter>
        // The members/ key requests MotherActivity's field injection rather than a provider, so
        // inherited fields are filled as well.
        supertype = linker.requestBinding(
            "members/com.valbelio.itvplayer.ui.common.mothers.MotherActivity", PasswordResetActivity::class.java,
            javaClass.classLoader, false, true) as Binding<MotherActivity>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(presenter)
        injectMembersBindings.add(supertype)
    }

    /**
     * Each call builds a new activity, because the binding is declared non-singleton, and then
     * injects it.
     */
    override fun get(): PasswordResetActivity {
        val result = PasswordResetActivity()
        injectMembers(result)
        return result
    }

    /**
     * Sets the presenter first, then passes the same object to the superclass binding for its
     * inherited fields.
     */
    override fun injectMembers(`object`: PasswordResetActivity) {
        `object`.presenter = presenter.get()
        supertype.injectMembers(`object`)
    }
}
