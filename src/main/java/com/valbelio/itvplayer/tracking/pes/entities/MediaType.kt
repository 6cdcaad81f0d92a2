/*
 * Kinds of media a transition moves between, each printed as its lowercase tag.
 */
package com.valbelio.itvplayer.tracking.pes.entities

enum class MediaType(val tag: String) {
    STING("sting"),
    SPONSOR("sponsor"),
    AD("ad"),
    MAIN("programme"),
    SKIPAD("skipad");

    override fun toString(): String = tag
}
