/*
 * Holds a decoded JSON object as a map; get returns an empty string for absent keys.
 */
package co.evrato.sdk.common.models

import kotlinx.serialization.Serializable

@Serializable(with = ResponseDataSerializer::class)
data class ResponseData(
    val data: Map<String, Any>
) {
    operator fun get(key: String): Any = data[key] ?: ""
}
