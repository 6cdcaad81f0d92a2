package co.evrato.sdk.common.models

import co.evrato.sdk.common.utils.URLSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.net.URL

/**
 * Where a core's content lives: a static host and a project id, or a project URL from which both
 * are fetched. The JSON form uses the names of the remote configuration file.
 */
@Serializable
class Options(
    @SerialName("static_host")
    var host: String,
    @SerialName("project")
    var projectUUID: String,
    @SerialName("project_url")
    @Serializable(with = URLSerializer::class)
    val projectURL: URL? = null
) {
    constructor(projectURL: URL) : this("", "", projectURL)

    /**
     * True when host and project are both known, so nothing needs fetching.
     */
    val areValid: Boolean
        get() = host.isNotBlank() && projectUUID.isNotBlank()

    companion object
}
