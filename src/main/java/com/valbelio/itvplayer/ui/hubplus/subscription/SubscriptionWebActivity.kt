/*
 * Shows the HubPlus subscription page in a MotherWebActivity titled with the hubplus string;
 * getIntent builds the Intent that opens it.
 */
package com.valbelio.itvplayer.ui.hubplus.subscription

import android.content.Context
import android.content.Intent

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.mothers.MotherWebActivity
import com.valbelio.itvplayer.ui.di.hubplus.HubPlusModule

import dagger.ObjectGraph

import javax.inject.Inject

class SubscriptionWebActivity : MotherWebActivity<SubscriptionWebViewModel>() {

    @Inject
    override lateinit var viewModel: SubscriptionWebViewModel

    override val titleResource: Int = R.string.hubplus

    /**
     * Adds HubPlusModule to the activity graph so the view model can be resolved, then returns the
     * now-injected view model as the lifecycle receiver.
     */
    override fun injectDependencies(activityObjectGraph: ObjectGraph): LifecycleReceiver {
        activityObjectGraph.plus(HubPlusModule()).inject(this)
        return viewModel
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, SubscriptionWebActivity::class.java)
    }
}
