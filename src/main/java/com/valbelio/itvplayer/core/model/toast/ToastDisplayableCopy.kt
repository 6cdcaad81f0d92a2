/*
 * Pairs the title and message text that a toast shows.
 */
package com.valbelio.itvplayer.core.model.toast

data class ToastDisplayableCopy(
    val title: String,
    val message: String,
)
