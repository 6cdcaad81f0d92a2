/*
 * Opens, closes and looks up the app's dialog fragments on the injected FragmentManager, keyed by
 * the three tags in the companion object. Most dialogs share DIALOG_TAG, so closeAlertDialog
 * reaches whichever of them is found under it. The guidance dialog and the loading spinner each
 * have their own tag, so they can be found and removed separately. Some methods queue their work
 * on the activity's root view through postToRootView, so it runs on the UI thread on a later pass,
 * while others act at once. showUserMessageDialog also attaches a lifecycle observer so that its
 * callback fires once the dialog is really gone.
 */
package com.valbelio.itvplayer.ui.dialogs

import android.app.Activity
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError
import com.valbelio.itvplayer.core.model.usermessage.UserMessage
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiePolicyUpdateFragment
import com.valbelio.itvplayer.ui.dialogs.genericdialog.GenericDialogFragment
import com.valbelio.itvplayer.ui.dialogs.guidance.GuidanceDialogFragment
import com.valbelio.itvplayer.ui.dialogs.loadingspinner.LoadingSpinnerFragment
import com.valbelio.itvplayer.ui.dialogs.osupgrade.OsUpgradeDialogFragment
import com.valbelio.itvplayer.ui.dialogs.playererror.PlaybackErrorDialogFragment
import com.valbelio.itvplayer.ui.dialogs.policy.PolicyDialogFragment
import com.valbelio.itvplayer.ui.library.extensions.getRootView
import com.valbelio.itvplayer.ui.library.extensions.showDialogAllowingStateLoss
import com.valbelio.itvplayer.ui.settings.cookies.CookieInfo
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesFragment
import com.valbelio.itvplayer.ui.settings.cookies.single.SingleCookieFragment
import javax.inject.Inject

class DialogNavigatorImpl @Inject constructor(
    private val fragmentManager: FragmentManager,
    private val activity: Activity
) : DialogNavigator {

    /**
     * Defers the block to the root view's message queue, so it runs after the current call returns
     * and in the order the blocks were posted; a posted show followed by a posted hide cannot run
     * hide first.
     */
    private fun postToRootView(block: () -> Unit) {
        activity.getRootView().post { block() }
    }

    /**
     * Local wrapper so every tagged dialog here goes through the showDialogAllowingStateLoss
     * extension under one short name.
     */
    private fun FragmentManager.showDialog(fragment: DialogFragment, tag: String) {
        showDialogAllowingStateLoss(fragment, tag)
    }

    override fun displayPrivacyPolicy() {
        postToRootView {
            fragmentManager.showDialog(PolicyDialogFragment.newPrivacyPolicyInstance(), DIALOG_TAG)
        }
    }

    override fun displayCookiePolicy() {
        postToRootView {
            fragmentManager.showDialog(PolicyDialogFragment.newCookiePolicyInstance(), DIALOG_TAG)
        }
    }

    /**
     * Shown immediately rather than posted, and under the shared DIALOG_TAG, so closeAlertDialog
     * can dismiss it too.
     */
    override fun displayManageCookiesFragment() {
        fragmentManager.showDialog(ManageCookiesFragment.newInstance(), DIALOG_TAG)
    }

    override fun displaySingleCookieFragment(cookieInfo: CookieInfo) {
        fragmentManager.showDialog(SingleCookieFragment.newInstance(cookieInfo), DIALOG_TAG)
    }

    override fun displayCookiePolicyUpdate() {
        fragmentManager.showDialog(
            CookiePolicyUpdateFragment.newInstance(),
            DIALOG_TAG
        )
    }

    /**
     * Both arguments go straight to the fragment; this method reads neither of them.
     */
    override fun displayPlaybackErrorDialog(
        error: PlaybackError,
        isPlaylistError: Boolean
    ) {
        val playbackErrorDialogFragment =
            PlaybackErrorDialogFragment.newInstance(
                error,
                isPlaylistError
            )

        fragmentManager.showDialog(playbackErrorDialogFragment, DIALOG_TAG)
    }

    /**
     *  Displays a [GuidanceDialogFragment] with the given guidance
     */
    override fun displayGuidanceDialog(guidance: String) {
        // Calls DialogFragment.show directly rather than the state-loss wrapper. It uses its own
        // tag, so cancelGuidanceDialog can find this dialog and closeAlertDialog leaves it alone.
        postToRootView {
            GuidanceDialogFragment.newInstance(guidance)
                .show(fragmentManager, PARENTAL_CONTROLS_TAG)
        }
    }

    /**
     * Does nothing when no fragment has that tag or when the fragment is not a
     * GuidanceDialogFragment, because the as? cast yields null instead of throwing.
     */
    override fun cancelGuidanceDialog() {
        (fragmentManager.findFragmentByTag(PARENTAL_CONTROLS_TAG) as? GuidanceDialogFragment)?.apply {
            cancelDialog()
        }
    }

    /**
     * Dismisses whatever fragment is found under DIALOG_TAG, which may be any of the dialogs shown
     * with that tag here; it does nothing when none is found.
     */
    override fun closeAlertDialog() {
        (fragmentManager.findFragmentByTag(DIALOG_TAG) as DialogFragment?)?.dismissAllowingStateLoss()
    }

    /**
     * The three displayAlertDialog overloads differ only in the kind of text they hand to
     * GenericDialogFragment: plain strings, an AnnotatedString message, or string resource ids.
     */
    override fun displayAlertDialog(
        title: String?,
        message: String,
        primaryText: String,
        secondaryText: String?,
        tertiaryText: String?,
        isCancellable: Boolean
    ) {
        fragmentManager.showDialog(
            GenericDialogFragment.newInstance(
                title = title,
                message = message,
                primaryButtonText = primaryText,
                secondaryButtonText = secondaryText,
                tertiaryButtonText = tertiaryText,
                isCancellable = isCancellable,
            ),
            DIALOG_TAG
        )
    }

    override fun displayAlertDialog(
        title: String?,
        message: AnnotatedString,
        primaryText: String,
        secondaryText: String?,
        tertiaryText: String?,
        isCancellable: Boolean
    ) {
        fragmentManager.showDialog(
            GenericDialogFragment.newInstance(
                title = title,
                message = message,
                primaryButtonText = primaryText,
                secondaryButtonText = secondaryText,
                tertiaryButtonText = tertiaryText,
                isCancellable = isCancellable,
            ),
            DIALOG_TAG
        )
    }

    override fun displayAlertDialog(
        title: Int?,
        message: Int,
        primaryText: Int,
        secondaryText: Int?,
        tertiaryText: Int?,
        isCancellable: Boolean
    ) {
        fragmentManager.showDialog(
            GenericDialogFragment.newInstance(
                title = title,
                message = message,
                primaryButtonText = primaryText,
                secondaryButtonText = secondaryText,
                tertiaryButtonText = tertiaryText,
                isCancellable = isCancellable,
            ),
            DIALOG_TAG
        )
    }

    /**
     * Posted like the policy dialogs, but it calls the extension directly instead of the local
     * wrapper; it shares DIALOG_TAG with the alerts.
     */
    override fun displayOsUpgradeDialog() {
        postToRootView {
            fragmentManager.showDialogAllowingStateLoss(
                OsUpgradeDialogFragment.newInstance(),
                DIALOG_TAG
            )
        }
    }

    /**
     * Posted so it queues behind any displayLoadingSpinner call made earlier, since that call is
     * posted too. When no spinner is registered under LOADING_TAG, it does nothing.
     */
    override fun hideLoadingSpinner() {
        postToRootView {
            (fragmentManager.findFragmentByTag(LOADING_TAG) as DialogFragment?)?.dismissAllowingStateLoss()
        }
    }

    override fun displayLoadingSpinner() {
        postToRootView {
            fragmentManager.showDialogAllowingStateLoss(
                LoadingSpinnerFragment.newInstance(),
                LOADING_TAG
            )
        }
    }

    /**
     * Shows a spinner only when no fragment is registered under LOADING_TAG. The check runs now,
     * but the show itself is posted.
     */
    override fun displayLoadingSpinnerIfNecessary() {
        (fragmentManager.findFragmentByTag(LOADING_TAG) as DialogFragment?)
            ?: displayLoadingSpinner()
    }

    override fun displayIncompleteProfileInfoDialog() {
        fragmentManager.showDialog(
            GenericDialogFragment.newInstance(
                R.string.error_message_incomplete_registration_title,
                R.string.error_message_incomplete_registration_message,
                R.string.dialog_continue,
                R.string.button_label_close,
                null,
                true
            ),
            DIALOG_TAG
        )
    }

    /**
     * Title, a message for adding or removing, and OK.
     */
    override fun showSignInRequiredForMyListDialog(ccid: String, undoAttempt: Boolean) {
        // undoAttempt true picks the remove wording and false picks the add wording; title and OK
        // button are the same in both cases.
        fragmentManager.showDialog(
            GenericDialogFragment.newInstance(
                R.string.my_list_sign_in_required_title,
                if (undoAttempt) R.string.my_list_sign_in_required_remove else R.string.my_list_sign_in_required_add,
                R.string.word_ok,
                null,
                null,
                true
            ),
            DIALOG_TAG
        )
    }

    /**
     * The message's header and body with an OK button; a kill switch message cannot be cancelled.
     * The callback runs once the dialog has gone (not when it is only recreated with the activity).
     */
    override fun showUserMessageDialog(userMessage: UserMessage, callback: () -> Unit) {
        // The last argument is cancellability. A kill-switch message gives false, so the user
        // cannot back out of it; every other message gives true.
        val fragment = GenericDialogFragment.newInstance(
            userMessage.header,
            userMessage.body,
            activity.getString(R.string.word_ok),
            null,
            null,
            !userMessage.isKillSwitch,
        )
        // The observer is added before the fragment is shown, so it sees the fragment's
        // ON_DESTROY. The isChangingConfigurations check drops a destroy caused by the activity
        // being recreated, for example on rotation, so the callback runs only when the dialog is
        // really dismissed.
        fragment.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && !activity.isChangingConfigurations) callback()
            },
        )
        fragmentManager.showDialog(fragment, DIALOG_TAG)
    }

    /**
     * Tags under which fragments are registered in the FragmentManager. DIALOG_TAG is shared by
     * most dialogs here; each of the other two belongs to a single dialog type.
     */
    companion object {
        private const val DIALOG_TAG = "DIALOG_TAG"
        private const val PARENTAL_CONTROLS_TAG = "PARENTAL_CONTROLS_TAG"
        private const val LOADING_TAG = "LOADING_SPINNER_TAG"
    }
}
