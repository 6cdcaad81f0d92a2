/*
 * Six channels with their raw names; fromRawName maps a raw name back by exact match, or returns
 * null.
 */
package com.valbelio.itvplayer.channels

enum class ChannelName(val rawName: String) {
    ITV("ITV"),
    ITV2("ITV2"),
    ITVBe("ITVBe"),
    ITV3("ITV3"),
    ITV4("ITV4"),
    CITV("CITV")
    ;
    companion object {
        private val map = values().associateBy { it.rawName }
        fun fromRawName(rawName: String) = map[rawName]
    }
}
