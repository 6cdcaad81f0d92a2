/*
 * Connects VAST tracking to a stream of playlist events. start collects the flow on the main
 * dispatcher. On AdStart it sends impressions and, for ads that are not skip ads, schedules
 * position events. On AdError it hands the ad to the error sender, and it ignores all other
 * events. The picture-in-picture and skip-button calls are forwarded directly to their senders,
 * outside the flow. stop cancels pending position messages and then the collection job. start
 * keeps only the newest job, so calling it twice without stop leaves the first collection running.
 */
package com.valbelio.itv.core.player.tracking.vast

import androidx.media3.exoplayer.ExoPlayer

import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.domain.coroutine.MainDispatcher
import com.valbelio.itvplayer.core.model.content.ContentBreak

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

/**
 * Object used to send the different VastEvents to the backend.
 *
 * @param coroutineScope CoroutineScope used to monitor the PlaylistEvents, on [mainDispatcher]: the senders
 * schedule their messages on the player, which is only accessed on the main thread.
 * @param positionEventSender see [VastPositionEventSender]
 * @param impressionSender see [VastImpressionSender]
 */
class VastTracker @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val positionEventSender: VastPositionEventSender,
    private val impressionSender: VastImpressionSender,
    private val pipEventSender: VastPipEventSender,
    private val errorSender: VastErrorSender,
    private val skipButtonEventSender: VastSkipButtonEventSender,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
) {

    /**
     * Holds the collection launched by the last start, and stays null until start is called.
     */
    private var job: Job? = null

    fun handlePipEvent(isInPipMode: Boolean, contentBreak: ContentBreak?) {
        pipEventSender.send(isInPipMode, contentBreak)
    }

    fun onSkipButtonClicked(adItem: AdItem) {
        skipButtonEventSender.onSkipButtonClicked(adItem)
    }

    fun onSkipButtonShown(adItem: AdItem) {
        skipButtonEventSender.onSkipButtonShown(adItem)
    }

    fun start(playlistEvents: Flow<PlaylistEvent>, player: ExoPlayer) {
        job = playlistEvents
            .onEach { playlistEvent ->
                when (playlistEvent) {
                    is PlaylistEvent.AdStart -> {
                        impressionSender.sendFor(player, playlistEvent.adItem)
                        // Skip ads get no position events, only what sendFor sends for them.
                        if (!playlistEvent.adItem.isSkipAd) {
                            positionEventSender.start(player, playlistEvent.adItem)
                        }
                    }
                    is PlaylistEvent.AdError -> {
                        errorSender.sendFor(playlistEvent.adItem)
                    }
                    else -> Unit
                }
            }
            .launchIn(coroutineScope + mainDispatcher)
    }

    fun stop() {
        // Position messages are cancelled even when start was never called and job is null.
        positionEventSender.stop()
        job?.cancel()
    }
}
