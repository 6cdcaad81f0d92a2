package com.valbelio.itvplayer.ui.dialogs.cookiepolicy

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.common.viewmodel.emit

/**
 * Class that encapsulates the action when a user clicks on the Accept All/Reject All
 *
 * @param viewModel view model to write preferences
 * @param acceptAll value written to all the cookie preferences; once written the tracking
 * services are reviewed and the cookies policy is dismissed
 *
 */
class AcceptAllCookiesAction(
    private val viewModel: CookiesPolicyReviewViewModel,
    private val acceptAll: Boolean,
) {

    /**
     * Applies the choice to every cookie preference, then refreshes tracking services and closes
     * the policy. Any failure keeps the policy open and shows an application error.
     */
    suspend operator fun invoke() {
        try {
            // Preferences are written before tracking services are reviewed, so the review sees
            // the new choice.
            viewModel.cookiesPreferencesWriter.updateAllCookies(acceptAll)
            viewModel.trackingServicesReviewer.reviewServicesAvailability()
            viewModel.mutableViewEvent.emit(UiEvent::dismissCookiesPolicy)
        } catch (e: Exception) {
            DebugLog.e(TAG, "error on acceptAllCookies() with $e")
            viewModel.mutableViewEvent.emit { it.showApplicationError() }
        }
    }

    private companion object {
        /**
         * Logs are tagged with the view model's name.
         */
        private const val TAG = "CookiesPolicyReviewViewModel"
    }
}
