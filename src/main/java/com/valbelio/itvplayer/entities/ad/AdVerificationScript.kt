/*
 * Data class that groups a verification script's vendor, URL and params strings.
 */
package com.valbelio.itvplayer.entities.ad

public data class AdVerificationScript(
    val vendor: String,
    val url: String,
    val params: String
)
