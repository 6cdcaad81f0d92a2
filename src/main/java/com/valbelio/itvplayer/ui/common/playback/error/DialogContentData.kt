/*
 * Holds the text for an alert dialog, where the title and the negative button are optional.
 */
package com.valbelio.itvplayer.ui.common.playback.error

data class DialogContentData(
    val title: String?,
    val message: String,
    val positive: String,
    val negative: String? = null
)
