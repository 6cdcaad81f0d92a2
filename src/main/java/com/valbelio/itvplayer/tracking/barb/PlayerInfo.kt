/*
 * Player dimensions and timing that BarbManagerImpl passes into BarbStreamAdapter.
 */
package com.valbelio.itvplayer.tracking.barb

interface PlayerInfo {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getPosition(): Long
    fun getDuration(): Long
}
