/*
 * Resolves the SDK options. If core.options is already valid, it is returned unchanged. Otherwise
 * the configuration is downloaded from the project URL, and its host and project id are written
 * into core.options before that same object is returned. A suspend entry point and a callback
 * entry point share this path.
 */
package co.evrato.sdk.core.utility

import co.evrato.sdk.common.EvratoSdkError
import co.evrato.sdk.common.models.ErrorType
import co.evrato.sdk.common.models.Options
import co.evrato.sdk.core.Core
import co.evrato.sdk.core.models.CoreOptionsResponse
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FetchService(val core: Core) {
    private val optionsFetcher: OptionsFetcherInterface = OptionsFetcher()


    fun requestOptions(completion: (Result<Options>) -> Unit) {
        // Launched in GlobalScope, so it is not cancelled along with any caller. The completion
        // runs on the main dispatcher for both success and failure.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                completion(Result.success(loadOptions()))
            } catch (e: Exception) {
                completion(Result.failure(e))
            }
        }
    }

    suspend fun requestOptions(): Options {
        return loadOptions()
    }

    private suspend fun loadOptions(): Options {
        if (core.options.areValid) {
            return core.options
        }

        // A null projectURL ends in MISSED_PROJECT_URL. Fetch and decoding failures are rethrown
        // by getOrThrow below.
        core.options.projectURL?.let {
            val options = fetchOptionsFromUrl(it)
            core.options.host = options.host
            core.options.projectUUID = options.projectId
            return core.options
        } ?: kotlin.run {
            throw EvratoSdkError(ErrorType.MISSED_PROJECT_URL)
        }
    }

    private suspend fun fetchOptionsFromUrl(url: URL): CoreOptionsResponse {
        val result = optionsFetcher.fetchOptions(url)
        return result.getOrThrow()
    }
}
