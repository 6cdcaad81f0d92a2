package com.valbelio.itvplayer.ui.player.accessibility

import android.view.View

import com.valbelio.itvplayer.entities.content.ContentInfo

/**
 * Main responsibilities:
 * - Sends accessibility feedback to the talkback service as user's have interactions with the player.
 * - Listen to player events and sends accessibility feedback to talkback, so the user hears what
 *   is being played.
 */
interface PlayerAccessibilityHelper {

    /**
     * The public send methods below announce only when this is true.
     */
    fun isTalkbackEnabled(): Boolean

    /**
     * Start listening to events/publishers
     */
    fun start(contentInfo: ContentInfo, rootView: View)

    /**
     * In the implementation the first call is silent and only later calls announce.
     */
    fun sendPlayerControlsHiddenMessage()

    fun sendPlayerControlsShowingMessage()

    fun sendPlayerHelpMessage()

    fun sendPlayerSeekingDisabledInAdBreakMessage()

    fun sendPlayerSeekingDisabledInSimulcastMessage()
}
