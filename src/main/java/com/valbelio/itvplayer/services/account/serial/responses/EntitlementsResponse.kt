/*
 * Carries one required flag, hasHadEntitlements, read from JSON.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntitlementsResponse(
    val hasHadEntitlements: Boolean
)
