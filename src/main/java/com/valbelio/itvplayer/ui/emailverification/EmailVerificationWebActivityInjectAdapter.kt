/*
 * Hand-written Dagger 1 binding that creates and member-injects the email verification activity.
 * attach asks the linker for two bindings: the view model and the members binding of the
 * MotherWebActivity supertype. getDependencies reports both as members-injection dependencies so
 * the linker can check them. get builds an activity and injects it, and injectMembers sets the
 * view model and then passes the activity to the supertype binding. attach must run before the
 * other methods, because both lateinit fields are assigned only there.
 */
package com.valbelio.itvplayer.ui.emailverification

import com.valbelio.itvplayer.ui.common.mothers.MotherWebActivity
import dagger.MembersInjector
import dagger.internal.Binding
import dagger.internal.Linker
import javax.inject.Provider

/**
 * Dagger 1 inject adapter for EmailVerificationWebActivity class. Dagger finds it by its class name.
 */
class `EmailVerificationWebActivity$$InjectAdapter` : Binding<EmailVerificationWebActivity>(
        "com.valbelio.itvplayer.ui.emailverification.EmailVerificationWebActivity",
        "members/com.valbelio.itvplayer.ui.emailverification.EmailVerificationWebActivity",
        false, EmailVerificationWebActivity::class.java),
        Provider<EmailVerificationWebActivity>,
        MembersInjector<EmailVerificationWebActivity> {

    private lateinit var viewModel: Binding<EmailVerificationWebViewModel>
    private lateinit var supertype: Binding<MotherWebActivity<*>>

    @Suppress("UNCHECKED_CAST")
    override fun attach(linker: Linker) {
        // The view model is looked up by its class name, with the activity class recorded as the
        // one requiring it.
        viewModel = linker.requestBinding("com.valbelio.itvplayer.ui.emailverification.EmailVerificationWebViewModel",
                EmailVerificationWebActivity::class.java, javaClass.classLoader) as Binding<EmailVerificationWebViewModel>
        // The members/ prefix requests the supertype's field-injection binding, not a provider of
        // MotherWebActivity instances.
        supertype = linker.requestBinding("members/com.valbelio.itvplayer.ui.common.mothers.MotherWebActivity",
                EmailVerificationWebActivity::class.java, javaClass.classLoader, false, true) as Binding<MotherWebActivity<*>>
    }

    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(viewModel)
        injectMembersBindings.add(supertype)
    }

    override fun get(): EmailVerificationWebActivity {
        val webActivity = EmailVerificationWebActivity()
        injectMembers(webActivity)
        return webActivity
    }

    override fun injectMembers(webActivity: EmailVerificationWebActivity) {
        webActivity.viewModel = viewModel.get()
        // The supertype binding fills the fields declared in MotherWebActivity, which this class
        // does not set itself.
        supertype.injectMembers(webActivity)
    }
}
