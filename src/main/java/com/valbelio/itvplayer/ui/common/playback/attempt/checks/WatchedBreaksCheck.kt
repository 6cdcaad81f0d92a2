/*
 * Looks up which ad breaks of the attempt's content were already watched, using the given
 * coroutine scope. It stores that list on the playback attempt and then calls finish so the next
 * check can run.
 */
package com.valbelio.itvplayer.ui.common.playback.attempt.checks

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.watchedbreaks.GetWatchedBreaksUseCase
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WatchedBreaksCheck(
    dialogNavigator: DialogNavigator,
    private val watchedBreaksForContentUseCase: GetWatchedBreaksUseCase,
    private val coroutineScope: CoroutineScope,
) : PlaybackCheck(dialogNavigator) {

    override fun check(playbackAttempt: PlaybackAttempt, finish: () -> Unit) {
        DebugLog.d(">>>", "watched breaks check started")
        val contentId = playbackAttempt.playableItem.contentId
        DebugLog.d(">>>", "watched breaks check $contentId")
        // If the lookup throws, the check still finishes so playback is not held up, and
        // watchedStatusOfContentBreaks keeps whatever value it had before.
        val handler = CoroutineExceptionHandler { _, _ -> finish() }
        coroutineScope.launch(handler) {
            val watchedBreaks = watchedBreaksForContentUseCase.getWatchedBreaks(contentId)
            // A null result is stored as an empty list, so later code gets no breaks rather than
            // null.
            val breaks = watchedBreaks?.breaks ?: emptyList()
            playbackAttempt.watchedStatusOfContentBreaks = breaks
            finish()
        }
    }

    override val showLoadingSpinner: Boolean
        get() = false
}
