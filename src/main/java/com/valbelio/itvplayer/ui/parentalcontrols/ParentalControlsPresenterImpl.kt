package com.valbelio.itvplayer.ui.parentalcontrols

import android.os.Bundle
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.ParentalControlsScreenOpenedEvent
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter

/**
 * Presenter associated with ParentalControlsActivity.
 */
class ParentalControlsPresenterImpl(private val view: ParentalControlsView,
                                    private val navigator: Navigator,
                                    private val userJourneyTracker: UserJourneyTracker,
                                    private val persistentStorageReader: PersistentStorageReader,
                                    private val persistentStorageWriter: PersistentStorageWriter)
    : MotherPresenter(), ParentalControlsPresenter {

    private var isPinEntryVisible = false
    private val KEY_IS_PIN_ENTRY_VISIBLE = "KEY_IS_PIN_ENTRY_VISIBLE"

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing key reads as false, which leaves PIN entry hidden.
        isPinEntryVisible = savedInstanceState.getBoolean(KEY_IS_PIN_ENTRY_VISIBLE)
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, not only the first.
        userJourneyTracker.sendScreenOpenedEvent(ParentalControlsScreenOpenedEvent())
    }

    override fun onResume() {
        super.onResume()
        // Re-read on each resume so the status view matches what is stored.
        view.userHasASavedParentalPin(persistentStorageReader.hasParentalGuidancePinBeenSet())
        // Brings PIN entry back after recreation.
        if (isPinEntryVisible) {
            view.showPinView()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_IS_PIN_ENTRY_VISIBLE, isPinEntryVisible)
        super.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(menuItemId: Int): Boolean {
        // Handlers are deferred lambdas, so nothing navigates before a match. Null marks an
        // unknown id, and false is then returned so the caller can fall back.
        val itemHandler = when (menuItemId) {
            R.id.action_privacy_policy -> { -> navigator.goToPrivacyPolicy() }
            R.id.action_cookie_policy -> { -> navigator.goToCookiePolicy() }
            R.id.action_terms_and_conditions -> { -> goToTermsAndConditions() }
            R.id.action_help -> { -> goToHelpPages() }
            else -> null
        }
        itemHandler?.invoke()
        return itemHandler != null
    }

    override fun goToTermsAndConditions() {
        navigator.goToTermsAndConditions()
    }

    override fun goToHelpPages() {
        navigator.goToHelpPages()
    }

    /**
     * Open pin entry view, allow entry of a pin for the first time to enable parental guidance or
     * show remove pin view to turn off parental guidance.
     *
     */
    override fun displayPinEntry() {
        // The mode follows stored state: a saved PIN means the user is turning controls off.
        if (persistentStorageReader.hasParentalGuidancePinBeenSet()) {
            view.showRemovePinView()
        } else { // User is turning on the PIN
            view.showNewPinView()
        }
    }

    /**
     * Remove the saved pin. The user has confirmed that they should be allowed to view parental
     * guidance content.
     *
     * @param pin the entered pin, must match the saved pin to succeed.
     */
    override fun removePinConfirmed(pin: String) {
        // Exact, case-sensitive string match. On a mismatch the screen stays open and shows an
        // error.
        if (pin == persistentStorageReader.getParentalGuidancePin()) {
            persistentStorageWriter.resetPin()
            navigator.closeCurrentActivity()
        } else {
            view.showPinError()
        }
    }

    /**
     * Store the entered pin and do not allow the user to view parental guidance content.
     *
     * @param pin the entered pin to save in persistent storage.
     */
    override fun pinConfirmed(pin: String) {
        // Empty and whitespace-only input ("", "   ") is rejected. Any other input is stored as
        // typed, surrounding spaces included.
        if (!pin.isBlank()) {
            persistentStorageWriter.setPin(pin)
            // Saving a PIN also blocks parental guidance content before the screen closes.
            persistentStorageWriter.setAllowParentalGuidanceContent(false)
            navigator.closeCurrentActivity()
        } else {
            view.showPinError()
        }
    }

    override fun setPinEntryVisible(isVisible: Boolean) {
        isPinEntryVisible = isVisible
    }
}
