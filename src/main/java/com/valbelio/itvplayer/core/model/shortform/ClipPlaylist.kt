/*
 * Groups a clip's main content URL, its duration in milliseconds and its content breaks.
 */
package com.valbelio.itvplayer.core.model.shortform

import com.valbelio.itvplayer.core.model.content.ContentBreak

data class ClipPlaylist(
    val mainContentUrl:String,
    val mainContentDurationInMs:Long,
    val clipCCId:String,
    val contentBreaks:List<ContentBreak>
)
