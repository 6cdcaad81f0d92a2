/*
 * Resolves SDK options: if core.options is already valid it is returned unchanged, otherwise the
 * config at its project URL is fetched and its host and project id are written into that same
 * options object.
 */
package co.evrato.sdk.core.service

import co.evrato.sdk.common.EvratoSdkError
import co.evrato.sdk.common.models.ErrorType
import co.evrato.sdk.common.models.Options
import co.evrato.sdk.core.Core
import co.evrato.sdk.core.models.CoreOptionsResponse
import java.net.URL

internal class FetchServiceImpl(
    val core: Core,
    var optionsFetcher: OptionsFetcher = OptionsFetcherImpl()
) : FetchService {

    private suspend fun fetchOptions(): Options {
        if (core.options.areValid) {
            return core.options
        } else {
            val projectURL = core.options.projectURL
            if (projectURL == null) {
                // Without a project URL there is nowhere to fetch from, so resolution fails
                // instead of returning invalid options.
                throw EvratoSdkError(ErrorType.MISSED_PROJECT_URL)
            } else {
                val remoteOptions = fetchRemoteOptions(projectURL)
                return updateLocalOptionsBy(remoteOptions)
            }
        }
    }

    private suspend fun fetchRemoteOptions(projectURL: URL): CoreOptionsResponse {
        return optionsFetcher.fetchOptions(projectURL)
    }

    private fun updateLocalOptionsBy(remoteOptions: CoreOptionsResponse): Options {
        // Writes into the shared core.options object itself, so other holders of it see the new
        // host and projectUUID.
        core.options.host = remoteOptions.host
        core.options.projectUUID = remoteOptions.projectId
        return core.options
    }

    override suspend fun requestOptions(): Options = fetchOptions()
}
