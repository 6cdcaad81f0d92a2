/*
 * Serializable bundle of the chosen variant, client id, and preview and simulcast flags; variant
 * may be null.
 */
package com.valbelio.itvplayer.core.domain.services.playlistservice

import com.valbelio.itvplayer.core.model.feed.Variant
import java.io.Serializable

class PlaylistContext(
    val variant: Variant?,
    val clientId: String,
    val isPreview: Boolean,
    val isSimulcast: Boolean
) : Serializable
