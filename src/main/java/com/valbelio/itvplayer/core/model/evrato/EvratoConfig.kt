/*
 * Holds a host and a project id together as one immutable value.
 */
package com.valbelio.itvplayer.core.model.evrato

data class EvratoConfig(
    val host: String,
    val projectid: String
)
