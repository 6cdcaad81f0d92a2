/*
 * Email verification web screen that supplies its toolbar title and gets its view model by
 * injecting itself. It uses a child object graph that adds EmailVerificationModule. The injected
 * view model is returned as the receiver of lifecycle events.
 */
package com.valbelio.itvplayer.ui.emailverification

import android.content.Context
import android.content.Intent
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.mothers.MotherWebActivity
import com.valbelio.itvplayer.ui.di.emailverification.EmailVerificationModule
import dagger.ObjectGraph
import javax.inject.Inject

class EmailVerificationWebActivity : MotherWebActivity<EmailVerificationWebViewModel>() {

    @Inject
    override lateinit var viewModel: EmailVerificationWebViewModel

    override fun getTitleResource() = R.string.verify_mail

    companion object {
        /**
         * The Intent carries no extras, because the view model builds the URL itself.
         */
        fun getIntent(context: Context) = Intent(context, EmailVerificationWebActivity::class.java)
    }

    /**
     * inject must run before viewModel is returned, since reading the lateinit field earlier
     * throws.
     */
    override fun injectDependencies(activityObjectGraph: ObjectGraph): LifecycleReceiver {
        activityObjectGraph.plus(EmailVerificationModule()).inject(this)
        return viewModel
    }
}
