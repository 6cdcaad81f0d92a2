/*
 * Serializable record pairing a signature string with a user id and timestamp.
 */
package co.evrato.sdk.common.models

import kotlinx.serialization.Serializable

@Serializable
data class Signature(
    val signature: String,
    val userId: String,
    val timestamp: Long
)
