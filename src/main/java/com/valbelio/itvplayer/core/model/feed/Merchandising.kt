/*
 * Holds serializable merchandising details for a feed item; the boxset may be null.
 */
package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

data class Merchandising(
    val boxset: Boxset?
) : Serializable
