/*
 * Immutable record of one clip; being Serializable, the whole object can be written out and
 * restored.
 */
package com.valbelio.itvplayer.core.model.shortform

import java.io.Serializable

data class NextClip(
    val clipCCId: String,
    val title: String,
    val dateTime: Long,
    val description: String,
    val imageUrl: String,
    val isSportsClip: Boolean
) : Serializable
