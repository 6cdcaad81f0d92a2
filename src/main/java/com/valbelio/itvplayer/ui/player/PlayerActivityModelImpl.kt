/*
 * Backs the player screen with stored settings and watch history. Each progress update goes first
 * to the history controller, then, for resumable items only, to the continue-watching repository.
 * The repository's Completable is run on IO and delivered on main. Other items get an already
 * completed Completable.
 */
package com.valbelio.itvplayer.ui.player

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.ResumableItem
import com.valbelio.itvplayer.features.history.HistoryController
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository

import io.reactivex.Completable

class PlayerActivityModelImpl(
    private val historyController: HistoryController,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val persistentStorageReader: PersistentStorageReader,
    private val schedulersApplier: SchedulersApplier
) : PlayerActivityModel {

    override fun isSubtitlesEnabled() = persistentStorageReader.isSubtitlesEnabled()

    override fun updateLocalWatchHistory(
        playableItem: PlayableItem,
        lastPlayedPositionInMs: Long,
        watchedStatusOfContentBreaks: List<Boolean>,
        mainContentDurationInMs: Long
    ): Completable {

        // Called eagerly when this method runs, not when the returned Completable is subscribed.
        historyController.addToHistory(
            playableItem,
            lastPlayedPositionInMs,
            watchedStatusOfContentBreaks,
            mainContentDurationInMs
        )

        // The smart cast allows playbackVariant to be read; a missing variant passes a null expiry
        // date to the repository.
        return if (playableItem is ResumableItem) {
            continueWatchingRepository.updateContinueWatchingItem(
                playableItem,
                lastPlayedPositionInMs,
                mainContentDurationInMs,
                playableItem.playbackVariant?.dateUntil
            )
                .compose(schedulersApplier.applyIoToMainOnCompletable())
        } else {
            Completable.complete()
        }
    }
}
