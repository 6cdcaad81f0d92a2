/*
 * Holds one reminder as a user ID paired with a ccid.
 */
package com.valbelio.itvplayer.core.domain.pretxreminder

data class PretxReminder(
    val userId: String,
    val ccid: String,
)
