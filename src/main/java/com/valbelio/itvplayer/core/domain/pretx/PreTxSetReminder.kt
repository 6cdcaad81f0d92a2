/*
 * Holds a required ccid and optional legacy ids, and is Java-serializable.
 */
package com.valbelio.itvplayer.core.domain.pretx

import java.io.Serializable

data class PreTxSetReminder(
    val legacyId: String? = null,
    val ccid: String,
    val brandLegacyId: String? = null,
): Serializable
