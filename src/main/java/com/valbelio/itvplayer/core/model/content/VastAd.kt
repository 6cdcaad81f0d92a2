/*
 * Wraps one ad URL in a serializable value object.
 */
package com.valbelio.itvplayer.core.model.content

import java.io.Serializable

data class VastAd(
    val url: String
) : Serializable
