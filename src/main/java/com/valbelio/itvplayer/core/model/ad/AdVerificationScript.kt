package com.valbelio.itvplayer.core.model.ad

/**
 * A single verification script.
 */
data class AdVerificationScript constructor(
    /**
     * The vendor key of the verification script.
     */
    val vendor: String,
    /**
     * The URL of the verification script.
     */
    val url: String,
    /**
     * Parameters for the verification script.
     */
    val params: String
)
