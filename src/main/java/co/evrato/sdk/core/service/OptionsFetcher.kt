package co.evrato.sdk.core.service

import co.evrato.sdk.core.models.CoreOptionsResponse
import java.net.URL

/**
 * Reads the remote configuration file under a project URL.
 */
internal interface OptionsFetcher {
    suspend fun fetchOptions(urlString: URL): CoreOptionsResponse
}
