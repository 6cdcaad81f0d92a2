/*
 * Runs the parental-controls screen, first showing a status view and, on Continue, a PIN entry
 * view set up either to add a new PIN or to remove the saved one. The activity stays passive:
 * every click, menu choice and confirmed PIN goes to the injected presenter, which decides what to
 * show and calls back through the ParentalControlsView methods. Which view is up survives
 * recreation through this activity's flag and the presenter's own saved flag.
 */
package com.valbelio.itvplayer.ui.parentalcontrols

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.databinding.ParentalControlsActivityBinding
import com.valbelio.itvplayer.ui.di.parentalcontrols.ParentalControlsModule
import com.valbelio.itvplayer.ui.library.extensions.makeGone
import com.valbelio.itvplayer.ui.library.extensions.makeVisible
import com.valbelio.itvplayer.ui.library.extensions.setUpToolbar
import dagger.ObjectGraph
import javax.inject.Inject

class ParentalControlsActivity : MotherActivity(), ParentalControlsView {

    companion object {

        /**
         * Create an intent to launch the ParentalControlsActivity
         *
         * @param context the current context
         * @return the intent
         */
        fun getIntent(context: Context) =
            Intent(context, ParentalControlsActivity::class.java)
    }

    private lateinit var binding: ParentalControlsActivityBinding

    @Inject
    internal lateinit var presenter: ParentalControlsPresenter
    private val PIN_VIEW_KEY = "PIN_VIEW_KEY"
    /**
     * Saved under PIN_VIEW_KEY; showPinView sets it to false, and a restored false makes onCreate
     * ask the presenter to reopen PIN entry.
     */
    private var isPinViewShown = true

    override fun injectDependencies(activityObjectGraph: ObjectGraph): LifecycleReceiver {
        // Extends the activity graph with a module built on this activity, fills the @Inject
        // fields, then returns the presenter typed as the LifecycleReceiver.
        activityObjectGraph.plus(
            ParentalControlsModule(this)
        ).inject(this)
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit and is read right after this call, so it must already be set by
        // then; initialiseView is its only assignment here.
        super.onCreate(savedInstanceState)

        // Set the action bar
        binding.toolbarLayout?.toolbar?.let { setUpToolbar(it, true) }

        // Restore the UI view on rotation
        if (savedInstanceState != null) {
            isPinViewShown = savedInstanceState.getBoolean(PIN_VIEW_KEY)
            if (!isPinViewShown) {
                // The presenter picks the remove-PIN or new-PIN setup from whether a PIN is stored
                // now.
                presenter.displayPinEntry()
            }
        }

        initListeners()
        // Runs on every creation, after any restore above, so the status view ends up visible and
        // the PIN view gone.
        showParentalControlsStatusView()
    }

    override fun initialiseView() {
        binding = DataBindingUtil.setContentView(this, R.layout.parental_controls_activity)
    }

    private fun initListeners() = with(binding) {
            // Continue
            parentControlsStatusView.setContinueClickListener { presenter.displayPinEntry() }
            // Help pages
            parentControlsStatusView.setHelpPagesClickListener { presenter.goToHelpPages() }
            // Terms and conditions
            parentControlsPinEntryView.setTermsAndConditionsClickListener { presenter.goToTermsAndConditions() }
    }

    private fun showParentalControlsStatusView() = with(binding) {
        parentControlsPinEntryView.makeGone()
        parentControlsStatusView.makeVisible()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Save the pin view state so we can restore it on rotation
        outState.putBoolean(PIN_VIEW_KEY, isPinViewShown)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.parental_controls_toolbar_menu, menu)
        return true
    }

    /**
     * The presenter returns true only for the privacy, cookie, terms and help items, and false for
     * any other id.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
            presenter.onOptionsItemSelected(item.itemId)

    override fun userHasASavedParentalPin(hasParentalGuidancePinBeenSet: Boolean) {
        binding.parentControlsStatusView.setParentalGuidancePinStatus(hasParentalGuidancePinBeenSet)
    }

    /**
     * Set-PIN mode: pinConfirmed shows an error for a blank PIN, and otherwise stores it, blocks
     * guidance content and closes the screen.
     */
    override fun showNewPinView() = with(binding.parentControlsPinEntryView) {
        setPinPromptText(getString(R.string.parental_controls_pin_prompt_turnon))
        showOverEighteenCheck(true)
        setConfirmButtonText(getString(R.string.parental_controls_pin_button_label_turnon))
        setConfirmListener { presenter.pinConfirmed(it) }
        setHelpPagesClickListener(null)
        showPinView()
    }

    /**
     * Remove mode: removePinConfirmed clears the PIN and closes the screen only when the entry
     * equals the saved PIN.
     */
    override fun showRemovePinView() = with(binding.parentControlsPinEntryView) {
        setPinPromptText(getString(R.string.parental_controls_pin_prompt_turnoff))
        showOverEighteenCheck(false)
        setConfirmButtonText(getString(R.string.parental_controls_pin_button_label_turnoff))
        setConfirmListener { presenter.removePinConfirmed(it) }
        setHelpPagesClickListener { presenter.goToHelpPages() }
        showPinView()
    }

    override fun showPinView() {
        binding.parentControlsStatusView.makeGone()
        binding.parentControlsPinEntryView.makeVisible()
        binding.parentControlsPinEntryView.requestFocusForGuidancePin()
        isPinViewShown = false
        // Tells the presenter as well, which saves its own flag and calls showPinView again in
        // onResume.
        presenter.setPinEntryVisible(true)
    }

    override fun showPinError() {
        binding.parentControlsPinEntryView.showPinError()
    }
}
