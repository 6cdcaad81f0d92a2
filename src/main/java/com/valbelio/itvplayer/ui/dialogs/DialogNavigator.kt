package com.valbelio.itvplayer.ui.dialogs

import androidx.compose.ui.text.AnnotatedString
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError
import com.valbelio.itvplayer.core.model.usermessage.UserMessage
import com.valbelio.itvplayer.ui.settings.cookies.CookieInfo

/**
 * Implementations share one tag across most dialogs, so closeAlertDialog can dismiss whichever of
 * them is found under it. The guidance dialog and the loading spinner each use their own tag, so
 * they can be shown alongside another dialog and removed on their own. Some display methods post
 * their work to the root view and run later, while others run straight away, so callers should not
 * assume a dialog exists as soon as a call returns.
 */
interface DialogNavigator {

    /**
     *  Shows a dialog with the necessary content to display the privacy policy
     */
    fun displayPrivacyPolicy()

    /**
     *  Shows a dialog with content to allow users to manage their consent to the cookie
     *  policy
     */
    fun displayCookiePolicy()

    /**
     * Display [ManageCookiesFragment]
     */
    fun displayManageCookiesFragment()

    /**
     * Display [SingleCookieFragment]
     */
    fun displaySingleCookieFragment(cookieInfo: CookieInfo)

    /**
     *  Presents the user with a dialog to upgrade their operating system.
     */
    fun displayOsUpgradeDialog()

    /**
     * Display a [PlaybackErrorDialogFragment]
     */
    fun displayPlaybackErrorDialog(error: PlaybackError, isPlaylistError: Boolean)

    /**
     * Closes the current AlertDialog, that has the dialog tag.
     */
    fun closeAlertDialog()

    /**
     * Display a [GuidanceDialogFragment] with the given guidance
     */
    fun displayGuidanceDialog(guidance: String)

    /**
     * Cancel the current [GuidanceDialogFragment]
     */
    fun cancelGuidanceDialog()

    /**
     * Method to display the alert dialog.
     */
    fun displayAlertDialog(
        title: String? = null,
        message: String,
        primaryText: String,
        secondaryText: String? = null,
        tertiaryText: String? = null,
        isCancellable: Boolean = true
    )

    /**
     * Method to display the alert dialog.
     */
    fun displayAlertDialog(
        title: String? = null,
        message: AnnotatedString,
        primaryText: String,
        secondaryText: String? = null,
        tertiaryText: String? = null,
        isCancellable: Boolean = true
    )


    /**
     * overload for displayAlertDialog - takes String resources.
     */
    fun displayAlertDialog(
        title: Int? = null,
        message: Int,
        primaryText: Int,
        secondaryText: Int? = null,
        tertiaryText: Int? = null,
        isCancellable: Boolean = true
    )

    /**
     * Show the cookie policy update alert
     */
    fun displayCookiePolicyUpdate()

    /**
     * Remove a loading spinner from the view hierarchy
     */
    fun hideLoadingSpinner()

    /**
     * Show a loading spinner
     */
    fun displayLoadingSpinner()

    /**
     * Show a loading spinner if it is not currently showing
     */
    fun displayLoadingSpinnerIfNecessary()

    /**
     * Display an alert to inform the user that their profile is incomplete
     */
    fun displayIncompleteProfileInfoDialog()

    /**
     * Tells a signed-out user that My List needs signing in. [undoAttempt] is true when the user
     * tried to remove the programme [ccid] rather than add it.
     */
    fun showSignInRequiredForMyListDialog(ccid: String, undoAttempt: Boolean)


    /**
     * Shows a user message (an upgrade, unsupported-device or information message); the callback
     * runs once the user has answered it.
     */
    fun showUserMessageDialog(userMessage: UserMessage, callback: () -> Unit)
}
