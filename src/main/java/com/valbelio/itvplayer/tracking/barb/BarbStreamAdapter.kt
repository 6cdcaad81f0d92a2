/*
 * Answers the measurement SDK's stream queries by reading the player each time it is asked, while
 * the player name, version and screen size are fixed at construction.
 */
package com.valbelio.itvplayer.tracking.barb

import com.valbelio.itvplayer.shared.properties.LibraryProperties
import de.ixravan.mobile.StreamAdapter

/**
 * Hands the measurement SDK the player's name, version and screen, and the playback's size,
 * position and duration (in seconds).
 */
class BarbStreamAdapter(
    private val appVersionName: String,
    private val libraryProperties: LibraryProperties,
    private val playerInfo: PlayerInfo,
    private val screenWidth: Int,
    private val screenHeight: Int
) : StreamAdapter {

    override fun getMeta(): StreamAdapter.Meta =
        object : StreamAdapter.Meta {
            override fun getPlayerName(): String? = libraryProperties.barbPlayerName

            override fun getPlayerVersion(): String = appVersionName

            override fun getScreenWidth(): Int = screenWidth

            override fun getScreenHeight(): Int = screenHeight
        }

    /**
     * Integer division drops the fraction, so a position of 90,500 gives 90; toInt then narrows
     * the result to Int.
     */
    override fun getPosition(): Int = (playerInfo.getPosition() / 1000).toInt()

    /**
     * Same conversion as the position, so both values are whole seconds.
     */
    override fun getDuration(): Int = (playerInfo.getDuration() / 1000).toInt()

    override fun getWidth(): Int = playerInfo.getWidth()

    override fun getHeight(): Int = playerInfo.getHeight()
}
