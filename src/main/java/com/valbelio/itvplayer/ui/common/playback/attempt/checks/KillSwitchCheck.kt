package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.common.usermessage.UserMessagePresenter
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator

/**
 * Shows the kill switch message when one is set; the attempt goes on once the message calls back
 * (a message that never calls back stops it there).
 */
class KillSwitchCheck(
    private val userMessagePresenter: UserMessagePresenter,
    dialogNavigator: DialogNavigator,
) : PlaybackCheck(dialogNavigator) {

    override fun check(playbackAttempt: PlaybackAttempt, finish: () -> Unit) {
        userMessagePresenter.checkForKillSwitch(finish)
    }

    override val showLoadingSpinner: Boolean
        get() = false
}
