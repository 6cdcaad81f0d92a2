/*
 * Drives the guidance warning dialog. On start it disables the watch-now button and shows the
 * PIN-entry state if a parental guidance PIN is stored, otherwise the age-check state. An age
 * toggle saves the choice, copies it onto the button and, when confirmed, sends an accessibility
 * announcement. A PIN entry is checked against the stored PIN to enable the button or show an
 * error. The navigation calls go straight to the Navigator.
 */
package com.valbelio.itvplayer.ui.dialogs.guidancewarning

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.AccessibilityService
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter

/**
 * Presenter implementation for the [GuidanceWarningDialog].
 */
class GuidanceWarningDialogPresenterImpl(
        private val view: GuidanceWarningDialogView,
        private val navigator: Navigator,
        private val accessibilityWrapper: AccessibilityService,
        private val persistentStorageWriter: PersistentStorageWriter,
        private val persistentStorageReader: PersistentStorageReader,
        private val resourceProvider: ResourceProvider) : MotherPresenter(), GuidanceWarningDialogPresenter {

    override fun onStart() {
        super.onStart()
        // The button starts disabled, so playback needs either an age confirmation or a matching
        // PIN in this session.
        view.enableWatchNowButton(false)
        if (persistentStorageReader.hasParentalGuidancePinBeenSet()) {
            view.showParentalPinEntryState()
        } else {
            view.showAgeCheckState()
        }
    }

    override fun goToTermsAndCondition() {
        navigator.goToTermsAndConditions()
    }

    override fun goToParentalControls() {
        navigator.goToParentalControlsActivity()
    }

    override fun ageConfirmationToggled(confirmed: Boolean) {
        // The choice is saved before the view changes, so unchecking also clears the stored
        // permission and not only the button.
        persistentStorageWriter.setAllowParentalGuidanceContent(confirmed)
        view.enableWatchNowButton(confirmed)
        if (confirmed) {
            accessibilityWrapper.sendAccessibilityAnnouncement(resourceProvider
                    .getString(R.string.accessible_guidance_dialog_watch_now_button_selection))
        }
    }

    override fun guidancePinEntered(pin: String) {
        if (pin == persistentStorageReader.parentalGuidancePin) {
            view.enableWatchNowButton(true)
        } else {
            // A wrong PIN also disables the button, so an earlier correct entry does not leave it
            // enabled.
            view.showPinEntryErrorState()
            view.enableWatchNowButton(false)
        }
    }
}
