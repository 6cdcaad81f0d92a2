package unnamed

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ResumeRestartModalOpenedEvent
import com.valbelio.itvplayer.core.model.crossresume.PlayerResumeOrRestart
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.core.model.feed.ResumableItem
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.ResumeOrRestartCheck

/**
 * Handles playing an item with resume / restart support
 */
class ResumeRestartHandler(
    private val attempt: PlaybackAttempt,
    private val resumeRequested: Boolean,
    private val onPlay: () -> Unit,
    private val check: ResumeOrRestartCheck,
    private val item: ResumableItem
) : (ResumeContentInfo) -> Unit {

    /**
     * Determines whether prompt the user with an alert dialog or continue playing the item.
     *
     * @param resumeContentInfo Information about the last playback position
     * of the item when selected by the user to play.
     */
    override fun invoke(resumeContentInfo: ResumeContentInfo) {
        // Stored before branching, so the dialog handler and the play path both see this info.
        attempt.resumeContentInfo = resumeContentInfo

        // Resume set. Play video.
        if (resumeRequested) {
            // An explicit resume request skips the dialog whatever share has been watched.
            attempt.resumeContentInfo.willResume = PlayerResumeOrRestart.RESUME
            attempt.isValid = true
            onPlay()

        } else if (resumeContentInfo.percentageWatched > 0 && resumeContentInfo.percentageWatched < 0.98f) {
            // Prompts only when the share watched is strictly between 0 and 0.98. For example, 0.5
            // prompts, while 0 or 0.98 plays at once. take(1) handles only the first dialog
            // result.
            val observable = check.dialogMessenger.dialogNotifier.take(1)
            val observer = ResumeRestartDialogHandler(attempt, check, onPlay)
            val disposable = observable.subscribe { observer.invoke(it) }
            // The subscription is kept with the check's disposables so it can be disposed with
            // them.
            with(check) { disposable.addToDisposables() }
            // The subscription is set up before the dialog is shown, so the result has a listener
            // from the start.
            check.dialogNavigator
                .displayAlertDialog(
                    null,
                    R.string.dialog_resume_restart_message,
                    R.string.button_resume,
                    R.string.button_restart, R.string.button_cancel
                )

            // Track the Resume / Restart screen open event
            check.userJourneyTracker.sendScreenOpenedEvent(
                ResumeRestartModalOpenedEvent(item)
            )

        } else {
            // Nothing watched yet or nearly finished: play without asking.
            onPlay()
        }
    }
}
