/*
 * Raw user message; interval defaults to 0, which toUserMessage raises to 1.
 */
package com.valbelio.itvplayer.launchdarkly.model.usermessage

data class RawUserMessage(
    val type: String,
    val id: String,
    val header: String,
    val body: String,
    val frequency: String,
    val interval: Int = 0,
)
