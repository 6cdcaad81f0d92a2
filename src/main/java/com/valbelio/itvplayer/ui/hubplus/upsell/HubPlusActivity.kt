/*
 * Drives the HubPlus upsell screen. It shows either a subscribed or an unsubscribed layout, chosen
 * from a view state that the injected view model supplies. initialiseView creates the layout
 * binding, injectDependencies injects the view model through a child object graph, and onCreate
 * wires the toolbar and the listeners. Each onStart subscribes to fetchViewState: loading is shown
 * on subscribe and hidden on error or on each emitted state, and the view model is told once that
 * state has been rendered. Button clicks and sign-in results go to the view model rather than
 * being handled here.
 */
package com.valbelio.itvplayer.ui.hubplus.upsell

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View

import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.databinding.HubplusActivityBinding
import com.valbelio.itvplayer.ui.di.hubplus.HubPlusModule
import com.valbelio.itvplayer.ui.library.extensions.getIntDimension
import com.valbelio.itvplayer.ui.library.extensions.setLinkInText
import com.valbelio.itvplayer.ui.library.extensions.setMarginTop
import com.valbelio.itvplayer.ui.library.extensions.setUpToolbar
import com.valbelio.itvplayer.ui.library.spans.CallbackLink

import dagger.ObjectGraph

import javax.inject.Inject

/**
 * Activity to represent the HubPlus Upsell/Subscription screen.
 */
class HubPlusActivity : MotherActivity() {

    /**
     * Set by the inject adapter's injectMembers. As a lateinit, it must be assigned before onStart
     * subscribes to it.
     */
    @Inject
    lateinit var viewModel: HubPlusViewModel
    private lateinit var binding: HubplusActivityBinding

    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is only assigned in initialiseView, so that must have run before this line or
        // the lateinit access throws. The toolbar is set up only when the included layout and its
        // toolbar are non-null.
        binding.toolbarLayout?.toolbar?.let {
            setUpToolbar(it, true, R.string.hubplus)
        }
        setupListeners()
    }

    /**
     * {@inheritDoc}
     */
    override fun onStart() {
        super.onStart()
        // Because this subscription is made in onStart, the state is fetched and rendered again
        // each time the screen becomes visible.
        addToDisposables(
            viewModel.fetchViewState()
                .doOnSubscribe { viewModel.showLoading() }
                .doOnError { viewModel.hideLoading() }
                .subscribe { viewState ->
                    viewModel.hideLoading()
                    renderViewState(viewState)
                    // Runs only after the views are filled, so the view model hears about the
                    // render after the content has changed.
                    viewModel.onViewRendered()
                }
        )

    }

    private fun renderViewState(hubPlusViewState: HubPlusViewState) {
        // Only SUBSCRIBED gets the subscribed layout; TRIAL_AVAILABLE and NONE both take the
        // unsubscribed path.
        if (hubPlusViewState.subscription == HubPlusSubscription.SUBSCRIBED) {
            renderSubscribedVersion()
        } else {
            renderUnsubscribedVersion(hubPlusViewState)
        }

        // Applied on both paths. The EU playback flag picks the conditions text, and the terms and
        // privacy links in it call back into the view model.
        binding.conditions.setLinkInText(
            if (hubPlusViewState.isEuPlaybackEnabled) R.string.hubplus_conditions_eu_playback else R.string.hubplus_conditions,
            CallbackLink(R.string.hubplus_tc_link, viewModel.termsAndConditionsCallback),
            CallbackLink(R.string.hubplus_privacy_policy_link, viewModel.privacyPolicyCallback)
        )

    }

    private fun renderUnsubscribedVersion(hubPlusViewState: HubPlusViewState) {
        binding.title.text = getString(R.string.hubplus_unsubscribed_title)
        // The subtitle is shown whether or not a trial exists, but its text is set only in the
        // no-trial branch below.
        binding.subtitle.visibility = View.VISIBLE
        binding.subscriptionInfo.text = getString(
            if (hubPlusViewState.isEuPlaybackEnabled)
                R.string.hubplus_unsubscribed_info_eu_playback
            else R.string.hubplus_unsubscribed_info
        )

        binding.topActionButton.visibility = View.VISIBLE
        binding.bottomActionButton.visibility = View.VISIBLE

        // With TRIAL_AVAILABLE, the state's trial message is shown and the trial label is used.
        // With NONE, the trial view is hidden and the no-trial subtitle and label apply.
        val buttonLabel =
            if (hubPlusViewState.subscription == HubPlusSubscription.TRIAL_AVAILABLE) {
                binding.trial.visibility = View.VISIBLE
                binding.trial.text = hubPlusViewState.upSellTrialMessage
                getString(R.string.hubplus_trial_button_label)
            } else {
                binding.trial.visibility = View.GONE
                binding.subtitle.text = getString(R.string.hubplus_no_trial_subtitle)
                getString(R.string.hubplus_no_trial_button_label)
            }

        binding.topActionButton.text = buttonLabel
        binding.bottomActionButton.text = buttonLabel

        binding.container.visibility = View.VISIBLE
    }

    private fun renderSubscribedVersion() {
        binding.title.text = getString(R.string.hubplus_subscribed_title)
        // Only the subscribed layout changes the title's top margin.
        binding.title.setMarginTop(
            getIntDimension(
                R.dimen.hubplus_activity_margin_top
            )
        )
        binding.subtitle.visibility = View.GONE
        // The FAQ link here uses the same view model callback as the find-out-more button.
        binding.subscriptionInfo.setLinkInText(
            R.string.hubplus_subscribed_info,
            CallbackLink(R.string.hubplus_faqs_link, viewModel::hubPlusFaqCallback)
        )
        val buttonLabel = getString(R.string.hubplus_manage_button_label)

        binding.topActionButton.text = buttonLabel
        binding.bottomActionButton.text = buttonLabel

        binding.trial.visibility = View.GONE

        binding.container.visibility = View.VISIBLE
    }

    private fun setupListeners() {
        // One listener serves both buttons, so onActionButtonClicked in the view model decides
        // what a click does, whatever the label says.
        val actionClickListener = View.OnClickListener { viewModel.onActionButtonClicked() }
        binding.topActionButton.setOnClickListener(actionClickListener)
        binding.bottomActionButton.setOnClickListener(actionClickListener)

        binding.findOutMoreButton.setOnClickListener { viewModel.hubPlusFaqCallback() }
    }

    /**
     * {@inheritDoc}
     */
    override fun initialiseView() {
        binding = DataBindingUtil.setContentView(this, R.layout.hubplus_activity)
    }

    /**
     * {@inheritDoc}
     */
    override fun injectDependencies(activityObjectGraph: ObjectGraph): LifecycleReceiver = with(
        activityObjectGraph
    ) {
        // Extends the activity graph with HubPlusModule and injects this activity's fields through
        // it, which assigns viewModel.
        plus(HubPlusModule()).inject(this@HubPlusActivity)

        // The freshly injected view model is returned as this screen's LifecycleReceiver.
        viewModel
    }

    /**
     * {@inheritDoc}
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on the sign-in request code, whatever its resultCode.
        if (requestCode == Navigator.SIGN_IN_REQUEST_CODE) {
            viewModel.onSignInComplete()
        }
    }

    companion object {

        /**
         * Utility method to create a new Intent for this activity
         *
         * @param context the context to create this [Activity] from
         * @return an Intent to start a [HubPlusActivity]
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, HubPlusActivity::class.java)
        }
    }
}
