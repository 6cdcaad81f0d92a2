/*
 * Enumerates broadcasters, each paired with a lowercase string value, plus an UNKNOWN entry.
 */
package com.valbelio.itvplayer.entities.feed

enum class BroadcasterName(val value: String) {
    ITV("itv"),
    STV("stv"),
    UTV("utv"),
    UNKNOWN("unknown");
}
