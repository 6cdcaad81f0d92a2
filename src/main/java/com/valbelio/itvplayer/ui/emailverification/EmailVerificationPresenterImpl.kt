/*
 * Decides whether to show the email verification alert and records when the home prompt was last
 * shown. showEmailVerificationDialogIfNecessary reads the user from the repository on each call.
 * It shows the alert only for an unverified email on a non-child profile, outside clips, with
 * verification not switched off, and with hard verification or the session flag set; every other
 * case invokes cancelCallback. The first dialog response then picks verification or cancel.
 * isHardVerification relies on a user cached on first use, and the home prompt timestamp is
 * written to persistent storage and compared against seven days back.
 */
package com.valbelio.itvplayer.ui.emailverification

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.emailverification.GetEmailVerificationStatusUseCase
import com.valbelio.itvplayer.core.domain.emailverification.isMandatory
import com.valbelio.itvplayer.core.domain.emailverification.isOff
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HardEmailVerificationDialogLoad
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

@Deprecated("Replaced by use cases such as VerificationEmailBannerUseCase")
class EmailVerificationPresenterImpl(
    private val dialogNavigator: DialogNavigator,
    private val dialogMessenger: DialogMessenger,
    private val userRepository: UserRepository,
    private val persistentStorageReader: PersistentStorageReader,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val timeUtils: TimeUtils,
    private val userJourneyTracker: UserJourneyTracker,
    private val currentProfileObserver: CurrentProfileObserver,
    private val getEmailVerificationStatus: GetEmailVerificationStatusUseCase,
    private val accountManager: ItvAccountManager,
    private val devFlagsProvider: DevFlagsProvider
) : MotherPresenter(), EmailVerificationPresenter {

    /**
     * Evaluated once, on the first isHardVerification call, and kept for the presenter's lifetime,
     * so a null or outdated user at that moment is what later calls see.
     */
    private val currentUser: User? by lazy {
        userRepository.user
    }

    override fun hasShownHomeEmailVerificationInLastWeek() : Boolean {
        val lastSeen = persistentStorageReader.getHomeEmailVerificationShownToUserTimestamp()

        val sevenDaysAgo = timeUtils.subtractDays(7)

        // Strict comparison: a timestamp exactly seven days old counts as not shown within the
        // week.
        return sevenDaysAgo < lastSeen
    }

    override fun isHardVerification(): Boolean {
        // Comparing with false maps a missing user to not hard: with currentUser null the result
        // is false whatever the verification status.
        val hasNonPaidSubscription = currentUser?.hasPaidSubscription == false

        return getEmailVerificationStatus.isMandatory() && hasNonPaidSubscription
    }

    override fun setEmailVerificationShownToUser(shown: Boolean) {
        if (shown) {
            // Stores the current time, which hasShownHomeEmailVerificationInLastWeek later
            // compares against.
            persistentStorageWriter.setHomeEmailVerificationShownToUserTimestamp(timeUtils.now())
        } else {
            persistentStorageWriter.clearHomeEmailVerificationShowToUserTimestamp()
        }
    }

    override fun showEmailVerificationDialogIfNecessary(
        cancelCallback: () -> Unit,
        doVerificationCallback: () -> Unit,
        shouldPromptEmailVerificationThisSession: Boolean,
        isClip: Boolean
    ) {
        // Read fresh here, unlike the cached currentUser used by isHardVerification, so the two
        // can refer to different users.
        val user = userRepository.user
        when {
            user == null -> {
                cancelCallback.invoke()
                return
            }

            // A null hasVerifiedEmail fails this condition, so the dialog is skipped. Example:
            // with a non-mandatory status and the session flag false, hard verification is false
            // and the call falls through to cancelCallback.
            user.hasVerifiedEmail == false &&
                (isHardVerification() || shouldPromptEmailVerificationThisSession) && !isClip &&
                currentProfileObserver.currentProfile.value !is ChildProfile &&
                !getEmailVerificationStatus.isOff() -> {

                if (isHardVerification()) {
                    // Tracked only for the hard variant; the soft prompt sends no event.
                    userJourneyTracker.sendUserJourneyEvent(HardEmailVerificationDialogLoad)
                }

                dialogNavigator.displayAlertDialog(
                        title = R.string.verify_mail_title,
                        message = R.string.verify_mail_message,
                        primaryText = R.string.dialog_verify_your_email,
                        secondaryText =
                        if (isHardVerification()) {
                            R.string.dismiss
                        } else {
                            R.string.dialog_not_now
                        }
                )

                // take(1) handles only the first response after the alert opens, then the
                // subscription completes.
                val disposable = dialogMessenger.dialogNotifier
                        .take(1)
                        .subscribe(getResultOrPinCallback(doVerificationCallback, cancelCallback))

                disposable.addToDisposables()

                return
            }

            else -> {
                // Covers verified users, clips, child profiles, verification switched off and soft
                // verification without the session flag.
                cancelCallback.invoke()
            }
        }
    }

    // Runs the verification when the positive button was chosen, otherwise cancels
    private fun getResultOrPinCallback(doVerificationCallback: () -> Unit, cancelCallback: () -> Unit) = { result: Any ->
        if (result == DialogMessenger.DialogResponse.OK) {
            // This runs only when the positive button was pressed. Any other answer cancels.
            doVerificationCallback.invoke()
        } else {
            cancelCallback.invoke()
        }
    }
}
