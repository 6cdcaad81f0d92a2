/*
 * Turns an ad's playback progress into tracking calls. sendFor asks the player controls to report
 * a fixed list of event-type percentages and moves the resulting stream to the main thread. For
 * each reported percentage it first sends the matching Open Measurement event through the
 * ViewabilityTracker, then fires an HTTP request for every ad event of that type. The subscription
 * is kept so release can dispose it.
 */
package com.valbelio.itvplayer.features.playlistplayer.adhandling

import com.valbelio.itvplayer.entities.ad.Event
import com.valbelio.itvplayer.entities.ad.Event.Type
import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.infrastructure.networking.HttpRequest
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.tracking.openmeasurement.AdComplete
import com.valbelio.itvplayer.tracking.openmeasurement.AdStart
import com.valbelio.itvplayer.tracking.openmeasurement.FirstQuartile
import com.valbelio.itvplayer.tracking.openmeasurement.MidPoint
import com.valbelio.itvplayer.tracking.openmeasurement.ThirdQuartile
import com.valbelio.itvplayer.tracking.openmeasurement.ViewabilityTracker

import io.reactivex.disposables.Disposable

/**
 * An implementation of [AdEventSender] that uses [HttpClient] for emitting events to the ad servers.
 * This handles events for START, FIRST QUARTILE, MID POINT, THIRD QUARTILE and a COMPLETE.
 *
 */
class AdEventSenderImpl(
    private val httpClient: HttpClient,
    private val viewabilityTracker: ViewabilityTracker,
    private val schedulersApplier: SchedulersApplier
) : AdEventSender {

    /**
     * Null until sendFor runs; release uses a safe call, so calling it before any sendFor does
     * nothing.
     */
    private var playbackSubscription: Disposable? = null

    override fun sendFor(
        adEvents: List<Event>,
        duration: Long,
        playerControls: Player.Controls
    ) {
        // The volume is read from the controls each time a percentage arrives, not once at
        // subscription, so AdStart carries the volume at the moment playback starts.
        playbackSubscription = playerControls.setPositionsToReport(
            listOf(
                Type.START.percent,
                Type.FIRSTQUARTILE.percent,
                Type.MIDPOINT.percent,
                Type.THIRDQUARTILE.percent,
                Type.COMPLETE.percent
            )
        )
            .compose(schedulersApplier.applySingleToMainOnObservable<Int>())
            .subscribe(
                { position ->
                    this.onPositionReachedForViewability(
                        position,
                        duration,
                        playerControls.getVolume()
                    )
                    this.onPositionReached(position, adEvents)
                },
                { e -> }
            )
    }

    private fun onPositionReached(position: Int, adEvents: List<Event>) {
        // Several events may share a type, for example two START tracking URLs, and each gets its
        // own request. A percentage whose type no event has fires nothing.
        val eventsForPosition = adEvents.filter { it.type == Type.getByPercent(position) }

        eventsForPosition.forEach { event ->
            httpClient.fire(
                HttpRequest.Builder(event.url.toString()).build()
            )
        }
    }

    private fun onPositionReachedForViewability(
        percentage: Int,
        duration: Long,
        volume: Float
    ) {
        // Only these five exact values produce a tracker event; any other reported percentage is
        // ignored. Only AdStart carries the duration and volume.
        when (percentage) {
            0 -> viewabilityTracker.sendEvent(
                AdStart(
                    duration,
                    volume
                )
            )
            25 -> viewabilityTracker.sendEvent(FirstQuartile())
            50 -> viewabilityTracker.sendEvent(MidPoint())
            75 -> viewabilityTracker.sendEvent(ThirdQuartile())
            100 -> viewabilityTracker.sendEvent(
                com.valbelio.itvplayer.tracking.openmeasurement.AdComplete()
            )
        }
    }

    override fun release() {
        // Clean up on finish to prevent leaks.
        playbackSubscription?.dispose()
    }
}
