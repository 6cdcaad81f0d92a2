package com.valbelio.itvplayer.core.cast.internals.tasks.historysaver

import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.cast.internals.dataparser.Data
import com.valbelio.itvplayer.core.cast.internals.utils.throttleLatest
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.core.domain.watchedbreaks.UpdateWatchedBreaksUseCase
import com.valbelio.itvplayer.core.model.feed.Production
import java.util.NoSuchElementException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every time the stream updates to the cast device which reports the current position, we update
 * the watched content breaks and save the position to the continue watching list.
 */

@Singleton
class HistoryUpdater @Inject constructor(private val castSender: CastManager,
                                         private val appScope: CoroutineScope,
                                         private val ioDispatcher: CoroutineDispatcher,
                                         private val continueWatchingRepository: ContinueWatchingRepository,
                                         private val updateWatchedBreaksUseCase: UpdateWatchedBreaksUseCase

) {

    fun initialise() {
        //Milliseconds. Every 15 seconds we allow history to be updated.
        castSender.mediaStatus.throttleLatest(15000).onEach { mediaStatus ->
            // Add to the continue watching list
            mediaStatus?.run {
                // Statuses without object data are skipped, so neither breaks nor history are
                // updated.
                val data = (this.customData?.data as? Data.ObjectData) ?: return@onEach

                val contentItem = castSender.playingItem.value ?: return@onEach

                // update the watched state of the content breaks
                val contentBreaksInfo = castSender.contentBreaksInfo.replayCache.firstOrNull() ?: return@onEach
                // This runs before the programme check, so watched flags are also saved during ads
                // and for non-Production items. The flags keep the order of contentBreaks.
                updateWatchedBreaksUseCase.updateWatchedBreaks(
                        contentId = contentItem.contentId,
                        contentBreaks = contentBreaksInfo.contentBreaks.map { it.isWatched }
                )

                // The position is saved only for programme media on a Production.
                if (data.mediaType != "programme" ||
                        contentItem !is Production
                ) {
                    return@onEach
                }

                // Without a duration, no history is saved.
                val duration = this.streamDuration ?: return@onEach

                DebugLog.d("HistoryUpdater", "Saving history position ${this.streamPosition}")
                // Catching NoSuchElementException here keeps the flow running. Any other exception
                // reaches the catch below, which ends collection, so no further updates happen
                // until initialise is called again.
                try {
                    continueWatchingRepository.updateContinueWatchingItem(
                            resumableItem = contentItem,
                            lastPlayedPositionInMs = this.streamPosition,
                            mainContentDurationInMs = duration,
                            availabilityEnd = contentItem.availabilityEnd
                    )
                } catch (e: NoSuchElementException) {
                    DebugLog.e("HistoryUpdater", "Exception", e)
                }
            }
        }
                //Not a warning. Be careful when moving this operator in the chain.
                .catch { DebugLog.e("HistoryUpdater", "", it) }
                .flowOn(ioDispatcher)
                .launchIn(appScope)
    }

    companion object

}
