package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.core.domain.features.crossplatformresume.CrossPlatformResume
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ResumeRestartModalClick
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.model.crossresume.PlayerResumeOrRestart
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import unnamed.ResumeOrRestartConsumer
import unnamed.ResumeRestartHandler

/**
 * This check resolves whether playback resumes or restarts. If the user opted to restart, or
 * a resume position is already known, the attempt is marked valid and processing moves onto the
 * next check. Otherwise the resume information is fetched for the resumable item before continuing.
 */
class ResumeOrRestartCheck(
    dialogNavigator: DialogNavigator,
    val dialogMessenger: DialogMessenger,
    private val crossPlatformResume: CrossPlatformResume,
    private val schedulersApplier: SchedulersApplier,
    val userJourneyTracker: UserJourneyTracker,
) : PlaybackCheck(dialogNavigator) {

    override val showLoadingSpinner: Boolean
        get() = true

    override fun check(playbackAttempt: PlaybackAttempt, finish: () -> Unit) {
        // A RESUME choice with a position of 0 or less is not treated as known; it falls through
        // to fetch the position.
        if (playbackAttempt.resumeContentInfo.willResume == PlayerResumeOrRestart.RESTART ||
            (playbackAttempt.resumeContentInfo.willResume == PlayerResumeOrRestart.RESUME &&
                playbackAttempt.resumeContentInfo.lastPlayedPosition > 0)
        ) {
            // User either restarted or a resume position is already available
            playbackAttempt.isValid = true
            finish()
            return
        }
        // True represents that the user wants to resume
        val resumeOn = playbackAttempt.resumeContentInfo.willResume == PlayerResumeOrRestart.RESUME
        // With no resumable item, finish() is called without setting valid, so it keeps whatever
        // value it already had.
        val resumableItem = playbackAttempt.resumableItem
        if (resumableItem != null) {
            crossPlatformResume
                    .resume(resumableItem)
                    .doOnSubscribe {
                        // Runs at subscription, before the fetch starts, so resume tracking fires
                        // even if the fetch later fails.
                        if (resumeOn) {
                            // Only track on resume if the user selected restart prompts tracked at the start
                            userJourneyTracker.sendUserJourneyEvent(
                                ResumeRestartModalClick(
                                    ResumeRestartModalClick.ClickType.Resume,
                                    resumableItem,
                                    playbackAttempt.resumeContentInfo.percentageWatched,
                                ),
                            )
                        }
                    }
                    .compose(schedulersApplier.applyIoToMainOnSingle())
                    .subscribe(
                        // A RESUME choice plays on; otherwise a partly watched item asks whether
                        // to resume or restart, and anything else plays from the start.
                        ResumeOrRestartConsumer(
                            ResumeRestartHandler(playbackAttempt, resumeOn, finish, this, resumableItem),
                        ),
                        {
                            // On a fetch error resumeContentInfo and valid are left unchanged, and
                            // the chain continues.
                            finish()
                        },
                    )
                .addToDisposables()
        } else {
            finish()
        }
    }

    companion object {

        /** Percentage when playback of this content is allowed to resume */
        const val RESUME_START_PERCENTAGE = 0f

        /** Percentage when the playback of this content is allowed to resume */
        const val RESUME_UNTIL_PERCENTAGE = 0.98f
    }
}
