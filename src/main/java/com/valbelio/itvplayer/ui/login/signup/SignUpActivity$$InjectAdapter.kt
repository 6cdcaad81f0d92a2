/*
 * Dagger binding that creates SignUpActivity instances and fills their injected fields. attach
 * looks up two bindings: one for SignUpPresenter and a members-only binding for MotherActivity.
 * getDependencies reports both as member-injection dependencies. injectMembers sets the presenter
 * and then hands the same object to the MotherActivity binding. attach must run before get or
 * injectMembers, because both lateinit fields are only assigned there.
 */
package com.valbelio.itvplayer.ui.login.signup

import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker
import javax.inject.Provider

/**
 * Dagger adapter that provides SignUpActivity and injects its members.
 */

class `SignUpActivity$$InjectAdapter` : Binding<SignUpActivity>("com.valbelio.itvplayer.ui.login.signup.SignUpActivity",
        "members/com.valbelio.itvplayer.ui.login.signup.SignUpActivity", false, SignUpActivity::class.java), Provider<SignUpActivity>, MembersInjector<SignUpActivity> {

    /**
     * Assigned in attach; resolves the presenter that injectMembers stores on the activity.
     */
    private lateinit var presenter: Binding<SignUpPresenter>
    /**
     * Uses a "members/" key, so it injects only the fields MotherActivity declares and never
     * constructs an object.
     */
    private lateinit var supertype: Binding<MotherActivity>

    override fun attach(linker: Linker) {
        presenter = linker.requestBinding(
            "com.valbelio.itvplayer.ui.login.signup.SignUpPresenter",
            SignUpActivity::class.java,
            javaClass.classLoader
        ) as Binding<SignUpPresenter>
        supertype = linker.requestBinding(
            "members/com.valbelio.itvplayer.ui.common.mothers.MotherActivity",
            SignUpActivity::class.java,
            javaClass.classLoader,
            false,
            true
        ) as Binding<MotherActivity>
    }

    /**
     * Both bindings go into the members set only, because they are used inside injectMembers.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>>?, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(presenter)
        injectMembersBindings.add(supertype)
    }

    /**
     * Uses the no-argument constructor, then runs the same field injection that an existing
     * instance would get.
     */
    override fun get(): SignUpActivity = SignUpActivity().apply { injectMembers(this) }

    override fun injectMembers(member: SignUpActivity) {
        member.presenter = presenter.get()
        // Delegates so that fields declared on the MotherActivity superclass are filled on the
        // same instance after the presenter.
        supertype.injectMembers(member)
    }

}
