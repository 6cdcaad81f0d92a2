package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class PlaybackCheck(val dialogNavigator: DialogNavigator) {

    private val disposables = CompositeDisposable()

    /**
     * Subscriptions added here are cleared by cleanUpCheck, so a listener cannot reach into the
     * check that runs next.
     */
    fun Disposable.addToDisposables() = disposables.add(this)

    /**
     * Method that needs to be run before invoking the next playback check.
     *
     * We clear the disposables as part of the cleanup to stop any observers that need to be "left
     * running" after executing the current check from being triggered in a subsequent check.
     */
    fun cleanUpCheck() {
        if (showLoadingSpinner) {
            dialogNavigator.hideLoadingSpinner()
        }
        disposables.clear()
    }

    fun startCheck(playbackAttempt: PlaybackAttempt, callback: () -> Unit) {
        if (showLoadingSpinner) {
            dialogNavigator.displayLoadingSpinner()
        }
        // Subclasses receive this wrapper as finish, so cleanup always runs before the next check
        // starts.
        val chainableCallback = {
            cleanUpCheck()
            callback()
        }
        check(playbackAttempt, chainableCallback)
    }

    /**
     * Method that runs the actual playback check. This can involve displaying dialogs, asynchronous tasks,
     * etc.
     *
     * The callback param needs to be invoked when the check completes so that the next check can be run.
     *
     * @param playbackAttempt is the current playback attempt
     * @param finish is the callback to be invoked when this check is finished
     */
    abstract fun check(playbackAttempt: PlaybackAttempt, finish: () -> Unit)

    /**
     * Read in both startCheck and cleanUpCheck, so it must return the same value each time or the
     * spinner is left showing.
     */
    abstract val showLoadingSpinner: Boolean
}
