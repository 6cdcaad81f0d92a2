/*
 * Decodes the remote JSON config, mapping its static_host and project keys to host and projectId.
 */
package co.evrato.sdk.core.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class CoreOptionsResponse(
    @SerialName("static_host")
    val host: String,

    @SerialName("project")
    val projectId: String
)
