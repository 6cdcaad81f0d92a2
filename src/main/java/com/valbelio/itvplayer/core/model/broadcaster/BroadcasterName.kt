/*
 * Lists the known broadcasters plus UNKNOWN, each with a lowercase string value.
 */
package com.valbelio.itvplayer.core.model.broadcaster

enum class BroadcasterName(val value: String) {
    ITV("itv"),
    STV("stv"),
    UTV("utv"),
    UNKNOWN("unknown");
}
