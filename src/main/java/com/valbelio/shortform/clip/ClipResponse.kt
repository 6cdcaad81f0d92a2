/*
 * Carries one clip's fields, plus a nullable next-clip id and a nullable list of NextClipResponse
 * entries.
 */
package com.valbelio.shortform.clip

class ClipResponse(
    val clipCCId: String,
    val title: String,
    val dateTime: String,
    val description: String,
    val image: String,
    val playlistLink: String,
    val nextClipCCId: String?,
    val nextClips: List<NextClipResponse>?,
)
