/*
 * Extends ItemTracker with callbacks for the player's lifecycle, playback state changes, user
 * actions and errors, plus closing the session and reporting the experience.
 */
package com.valbelio.itvplayer.ui.player.tracking

import android.view.View
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayerError
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent
import io.reactivex.Observable

interface PlayerTracker : ItemTracker {

    fun onStart(rootView: View)

    /**
     * Supplies the request, the current playlist state, and an RxJava Observable of player events
     * that an implementation may subscribe to.
     */
    fun initialize(
        playbackRequest: PlaybackRequest,
        playlistState: PlaylistPlayer.Info,
        playerEventsObservable: Observable<PlaylistPlayerEvent>
    )

    fun onInternalChange(playbackState: PlaylistPlayer.Info)
    fun onUserTappedAutoPlay(playableItem: PlayableItem)
    fun onUserTappedRestart(channelName: String)
    fun onSubtitleChange(subtitleState: Boolean)
    fun onUserOpenedOnwardJourney(isSimulcast: Boolean)
    fun onAutoOpenedOnwardJourney(shouldPostEvent: Boolean)
    fun onContentUpdated(playbackRequest: PlaybackRequest)
    fun onPlayerReady()
    /**
     * Both skip flags default to false, so callers may pass only the request; implementations
     * inherit these defaults and cannot redeclare them.
     */
    fun onPlayListLoaded(
        request: PlaylistPlayerRequest,
        showsSkipIntro: Boolean = false,
        showsSkipRecap: Boolean = false
    )
    fun onError(error: PlaylistPlayerError)
    fun onChannelSwitchChecksStart()
    fun onAutoPlayChecksStart()

    /**
     * Should close current session
     */
    fun closeCurrentSession()
    /**
     * Returns a Boolean verdict on the session, with the criteria left to the implementation.
     */
    fun wasUserExperienceGood(): Boolean
    fun onStop()
    fun onDestroy()
    fun getPesInstanceId(): String
}
