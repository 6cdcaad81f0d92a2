/*
 * Describes a follow-on clip held in Clip.nextClips; it is Serializable so that a serialized Clip
 * can carry it.
 */
package com.valbelio.itvplayer.entities.shortform

import java.io.Serializable

data class NextClip(
    val clipCCId: String,
    val title: String,
    val dateTime: Long,
    val description: String,
    val imageUrl: String
) : Serializable
