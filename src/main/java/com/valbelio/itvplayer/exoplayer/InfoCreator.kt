/*
 * Contract for a mutable holder of playback state whose create method returns a read-only
 * Player.Info view, with setter and getter pairs callers use to keep that state current.
 */
package com.valbelio.itvplayer.exoplayer

import com.valbelio.itvplayer.features.player.Player

interface InfoCreator {
    fun create(): Player.Info
    fun setBitrateKbps(bitrateKbps: Int)
    fun getBitrateKbps(): Int
    fun setContentType(contentType: Player.ContentType)
    fun getContentType(): Player.ContentType
    fun setSubtitlesState(subtitlesState: Player.SubtitlesState)
    fun getSubtitlesState(): Player.SubtitlesState
    fun setLoadingNewContent(loadingNewContent: Boolean)
    fun isLoadingNewContent(): Boolean
    fun setSeeking(isSeeking: Boolean)
    fun isSeeking(): Boolean
}
