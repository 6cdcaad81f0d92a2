/*
 * Schedules an ad's progress-based tracking events as ExoPlayer messages. start converts each
 * distinct event type's percent into a playback position and posts a message targeting
 * VastPositionEventTarget at that position. Each target receives the position, the type, this
 * sender and the ad. stop cancels the messages still held. start replaces the held list without
 * cancelling it, so stop must run before the next start to drop earlier messages.
 */
package com.valbelio.itv.core.player.tracking.vast

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.PlayerMessage

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.core.model.ad.AdItem

import javax.inject.Inject

import unnamed.VastPositionEventTarget

/**
 * Object used to send position based VastEvents.
 *
 * @param httpClient HttpClient used to send events.
 */
class VastPositionEventSender @Inject constructor(@JvmField internal val httpClient: HttpClient) {

    private var pendingMessages: List<PlayerMessage> = emptyList()

    fun start(player: ExoPlayer, adItem: AdItem) {
        // distinct means a type listed several times in the ad's events is scheduled only once.
        val typesToSend = adItem.events
            .map { it.type }
            .distinct()
        val typesWithTimestamp = typesToSend.map {
            // For example, 25 percent of a duration of 20000 gives 5000. toLong truncates any
            // fraction.
            it to (it.percent / 100.0f * adItem.duration).toLong()
        }
        pendingMessages = typesWithTimestamp.map {
            player
                .createMessage(VastPositionEventTarget(it.second, it.first, this, adItem))
                .setPosition(it.second.coerceAtLeast(1))
                .setDeleteAfterDelivery(true)
                .send()
        }
        DebugLog.d(
            "VastPositionEventSender",
            "Start: To detect ${typesWithTimestamp.map { it.first }}"
        )
    }

    fun stop() {
        pendingMessages.forEach {
            it.cancel()
        }
        pendingMessages = emptyList()
    }

    companion object
}
