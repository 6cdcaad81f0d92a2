/*
 * Wraps a SingleInstancePlayer for muted live channel previews and decides whether playback may
 * run on the current connection. Playback starts only when the connection allows it. It ends when
 * a debounced connection change makes it disallowed, or when BufferingTimeoutHandler reports too
 * much cumulative buffering. destroy tears down the player, the connection monitor and both
 * subscriptions.
 */
package com.valbelio.itvplayer.features.livepreview

import com.valbelio.itvplayer.device.ConnectionMonitor
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.livepreview.LiveChannelPreviewPreference
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class ActiveLivePreviewPlayer(
        private val player: SingleInstancePlayer,
        private val connectionMonitor: ConnectionMonitor,
        private val persistentStorageReader: PersistentStorageReader,
        schedulersApplier: SchedulersApplier
) : LivePreviewPlayer {

    private val bufferingTimeoutHandler: BufferingTimeoutHandler
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        player.mute()

        // Connection changes are debounced by 5 seconds, so a short switch does not end playback;
        // once a state settles, playback ends only if shouldPlay rejects it.
        compositeDisposable.add(
                connectionMonitor.connectionTypeChangedObservable
                        .debounce(NETWORK_TRANSITION_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
                        .compose(schedulersApplier.applyIoToMainOnObservable())
                        .subscribe {
                            if (!shouldPlay(it))
                                player.endPlayback()
                        }
        )

        bufferingTimeoutHandler = BufferingTimeoutHandler(player.getEventObservable(), schedulersApplier)
        compositeDisposable.add(
                bufferingTimeoutHandler.createTimeoutReachedObservable()
                        .subscribe { player.endPlayback() }
        )
    }

    /**
     * Destroys the injected connection monitor as well as the player; clearing compositeDisposable
     * stops both subscriptions made in init.
     */
    override fun destroy() {
        player.destroy()
        connectionMonitor.destroy()
        bufferingTimeoutHandler.destroy()
        compositeDisposable.clear()
    }

    override fun endPlayback() {
        player.endPlayback()
    }

    override fun getEventObservable(): Observable<LivePreviewPlayerEvent> {
        return player.getEventObservable()
    }

    override fun playLiveContentItem(channel: Channel): Observable<LivePreviewPlayerEvent> {
        // When the connection disallows playback, an empty Observable completes at once with no
        // events, and the player is not touched.
        return if (shouldPlay(connectionMonitor.connectionState)) {
            player.playLiveContentItem(channel)
        } else {
            Observable.empty()
        }
    }

    private fun shouldPlay(connectionState: ConnectionMonitor.ConnectionState): Boolean {
        // WIFI always plays, and MOBILE plays only when the stored preference maps to ON. Every
        // other state returns false; for example, MOBILE with the preference off gives false.
        return when (connectionState) {
            ConnectionMonitor.ConnectionState.WIFI -> true
            else -> {
                val preference = LiveChannelPreviewPreference.map(
                        persistentStorageReader.getLiveChannelPreviewSelectedOption())
                when {
                    preference == LiveChannelPreviewPreference.ON && connectionState == ConnectionMonitor.ConnectionState.MOBILE -> true
                    else -> false
                }
            }
        }
    }

    private companion object {
        const val NETWORK_TRANSITION_DEBOUNCE_MILLIS = 5000L
    }
}
