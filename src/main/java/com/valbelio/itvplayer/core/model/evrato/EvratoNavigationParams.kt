/*
 * Bundles a required channel id, three nullable identifiers and a redirect flag that defaults to
 * false, and is Serializable so an instance can be passed as one object.
 */
package com.valbelio.itvplayer.core.model.evrato

import java.io.Serializable

data class EvratoNavigationParams(
    val channelId: String,
    val evratoExperienceId: String?,
    val matchName: String?,
    val episodeCCId: String?,
    val redirectToFast: Boolean = false
) : Serializable
