/*
 * Defines the contract between the player's top bar view and its presenter. The view and two
 * listeners are injected through setters. Lifecycle calls open and close the cast setup. The
 * remaining calls forward toggles, touches, autoplay info and countdown requests to the presenter.
 */
package com.valbelio.itvplayer.ui.player.topbar

import androidx.mediarouter.app.MediaRouteButton
import com.valbelio.itvplayer.entities.channel.PlaybackRequestOrigin
import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.ui.player.PlayerInteractionListener

interface TopBarPresenter {

    fun setListener(listener: TopBar.Listener)

    fun setPlayerInteractionListener(playerInteractionListener: PlayerInteractionListener)

    fun setTopBarView(view: TopBar)

    fun onUiPrepared(mediaRouteButton: MediaRouteButton)

    fun setPlayableItemType(playableItemType: PlayableItem.Type)

    fun onPlaylistLoaded()

    fun onAudioDescriptionToggles(isOn: Boolean)

    fun onSubtitlesToggled(isOn: Boolean)

    fun onInterceptTouchEvent()

    fun setAutoplayClickAction(action: () -> Unit)

    fun setAutoplaySwipeAwayAction(action: () -> Unit)

    fun onAutoplayClickAction()

    fun onAutoplaySwipeAwayAction()

    fun onShowProgrammeInfoRequested(contentInfo: ContentInfo, origin: PlaybackRequestOrigin)

    fun onShowAutoplayInfoRequested(playableItem: PlayableItem, action: () -> Unit)

    /**
     * Takes the countdown length in milliseconds. The implementation ticks once per second until
     * onStopAutoplayCountdown or onDestroy is called.
     */
    fun onStartAutoplayCountdown(millis: Long)

    fun onStopAutoplayCountdown()

    fun onUpButtonClicked()

    fun onDestroy()
}
