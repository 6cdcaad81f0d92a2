/*
 * Sends AppsFlyer events for video playback and ignores every other tracking event. Opening a
 * player screen logs a video-start event once per player instance, and while content plays a
 * pausable timer set to 15 minutes logs a 15-minute-play event. Callers must call
 * initializeTracking, which subscribes to the player's event stream, before startTracking.
 * Buffering, breaks, seeks and pauses in that stream pause the timer, and their matching end
 * events resume it. The stream ending, an error or stopTracking stops the timer, and unregistering
 * the tracker stops the AppsFlyer core and drops the subscription.
 */
package com.valbelio.itvplayer.appsflyer

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker as CoreUserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.PlayerScreenOpenedEvent as CorePlayerScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent as CoreScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent as CoreUserJourneyEvent
import com.valbelio.itvplayer.entities.cookies.Cookie
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent.Type.BUFFER_ENDED
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent.Type.BUFFER_STARTED
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent.Type.CONTENT_BREAK_ENDED
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent.Type.CONTENT_BREAK_STARTED
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent.Type.MAIN_CONTENT_PAUSED
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent.Type.MAIN_CONTENT_RESUMED
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent.Type.SEEK_COMPLETE
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent.Type.SEEK_REQUESTED
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.DownloadEvent
import com.valbelio.itvplayer.features.tracking.events.FormEvent
import com.valbelio.itvplayer.features.tracking.events.ListItemClickEvent
import com.valbelio.itvplayer.features.tracking.events.ListLoadEvent
import com.valbelio.itvplayer.features.tracking.events.PlayerScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.ScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.UserJourneyEvent
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager
import com.valbelio.itvplayer.utils.timer.PausableTimer
import com.valbelio.itvplayer.utils.timer.TimerFactory
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The [AppsFlyerUserJourneyTracker] is responsible for sending event to AppsFlyer
 */
class AppsFlyerUserJourneyTracker constructor(
    private val appsFlyerInstanceManager: ServiceInstanceManager<AppsFlyerCore>,
    timerFactory: TimerFactory
) : UserJourneyTracker, CoreUserJourneyTracker, AppsFlyerPlayerTracker {

    /**
     * TimeUnit.MINUTES.toMillis(15) gives 900,000 ms, the interval handed to the timer factory.
     */
    private var pausableTimer: PausableTimer =
        timerFactory.pausableInterval(TimeUnit.MINUTES.toMillis(CONSUMPTION_INTERVAL))

    /**
     * Holds the instance id of the last player screen logged. It starts null and is shared by both
     * sendScreenOpenedEvent overloads, so an instance reported through either type is logged once.
     */
    private var lastPlayerInstanceId: String? = null

    /**
     * Stays null until initializeTracking runs; startTracking uses that as its only precondition
     * check.
     */
    private var playerEventDisposable: Disposable? = null

    /**
     * getAppsFlyerCore can yield null, and every core call in this class uses a safe call, so with
     * no core nothing is sent.
     */
    init {
        val appsFlyerCore = getAppsFlyerCore()
        appsFlyerCore?.init()
    }

    private fun getAppsFlyerCore(): AppsFlyerCore? {
        return appsFlyerInstanceManager.getInstance()
    }

    override fun initializeTracking(
        playerInfo: PlaylistPlayer.Info,
        playerEventObservable: Observable<PlaylistPlayerEvent>
    ) {
        // doAfterTerminate runs stopTracking on completion or error, so the timer stops when the
        // player stream ends; on error, handlePlayerError also stops it first.
        playerEventDisposable = playerEventObservable
            .doAfterTerminate { stopTracking() }
            .subscribe(
                { handlePlayerEvent(it) },
                { handlePlayerError(it) })
    }

    override fun onTrackerRegistered() {
        getAppsFlyerCore()?.start()
    }

    override fun onTrackerUnregistered() {
        getAppsFlyerCore()?.stop()
        playerEventDisposable?.dispose()
    }

    override fun pauseTracking() {
        pausableTimer.pause()
    }

    override fun sendDownloadEvent(downloadEvent: DownloadEvent) {
        // Do Nothing
    }

    override fun sendFormEvent(formEvent: FormEvent) {
        // Do Nothing
    }

    override fun sendCookieFormEvent(
        cookie: Cookie,
        wasAccepted: Boolean,
        wasSavedSuccessfully: Boolean?
    ) {
        // Do Nothing
    }

    override fun sendListItemClickEvent(listItemClickEvent: ListItemClickEvent) {
        // Do Nothing
    }

    override fun sendListLoadEvent(listLoadEvent: ListLoadEvent) {
        // Do Nothing
    }
    
    override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) {
        when (screenOpenedEvent) {
            is PlayerScreenOpenedEvent -> {
                val instance = screenOpenedEvent.instance
                // Example: instances "a", "a", "b" log a start twice, once for "a" and once for
                // "b"; a null instance while the last id is still null logs nothing.
                if (instance != lastPlayerInstanceId) {
                    getAppsFlyerCore()?.logEvent(ITV_HUB_VIDEO_START, mapOf())
                    lastPlayerInstanceId = instance
                }
            }
            else -> {} // Do Nothing
        }
    }

    override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) {
        // Do Nothing
    }

    override fun sendScreenOpenedEvent(screenOpenedEvent: CoreScreenOpenedEvent) {
        if (screenOpenedEvent is CorePlayerScreenOpenedEvent && screenOpenedEvent.instance != lastPlayerInstanceId) {
            getAppsFlyerCore()?.logEvent(ITV_HUB_VIDEO_START, mapOf())
            lastPlayerInstanceId = screenOpenedEvent.instance
        }
    }

    override fun sendUserJourneyEvent(userJourneyEvent: CoreUserJourneyEvent) {
        // Do Nothing
    }

    /**
     * Throws IllegalStateException if initializeTracking was never called; otherwise the callback
     * logs the 15-minute-play event whenever the timer fires.
     */
    override fun startTracking() {
        verifyTrackingInitialised()
        pausableTimer.start {
            getAppsFlyerCore()?.logEvent(ITV_HUB_VIDEO_PLAY_15_MINS, mapOf())
        }
    }

    override fun stopTracking() {
        pausableTimer.stop()
        playerEventDisposable?.dispose()
    }

    /**
     * A subscription disposed by stopTracking is still non-null, so startTracking after a stop
     * passes this check.
     */
    private fun verifyTrackingInitialised() {
        if (playerEventDisposable == null) {
            throw IllegalStateException("AppsFlyerUserJourneyTracker::" +
                    "initializeTracking must be called before startTracking")
        }
    }

    /**
     * Each pause trigger pairs with a resume trigger, for example SEEK_REQUESTED with
     * SEEK_COMPLETE; types not listed leave the timer as it is.
     */
    private fun handlePlayerEvent(event: PlaylistPlayerEvent) {
        when (event.type) {
            BUFFER_STARTED, CONTENT_BREAK_STARTED, SEEK_REQUESTED, MAIN_CONTENT_PAUSED ->
                pausableTimer.pause()
            BUFFER_ENDED, CONTENT_BREAK_ENDED, SEEK_COMPLETE, MAIN_CONTENT_RESUMED ->
                pausableTimer.resume()
            else -> {
            }
        }
    }

    /**
     * This only logs and stops the timer; the stream has then terminated, so doAfterTerminate
     * calls stopTracking, which disposes the subscription.
     */
    private fun handlePlayerError(throwable: Throwable) {
        DebugLog.e("AppsFlyer", "Unexpected Error : ${throwable.localizedMessage}")
        pausableTimer.stop()
    }

    companion object {
        /**
         * This value is in minutes and is converted to milliseconds for the timer; the event names
         * below are the strings sent to AppsFlyer.
         */
        const val CONSUMPTION_INTERVAL = 15L
        const val ITV_HUB_VIDEO_PLAY_15_MINS = "itvhub_video_play_15_mins"
        const val ITV_HUB_VIDEO_START = "itvhub_video_start"
    }
}
