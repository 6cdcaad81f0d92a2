/*
 * Downloads and decodes the remote config off the caller's thread, on IO by default; a non-200
 * response, read error or bad JSON is rethrown as DECODING_FAILED with the cause attached.
 */
package co.evrato.sdk.core.service

import co.evrato.sdk.common.EvratoSdkError
import co.evrato.sdk.common.models.ErrorType
import co.evrato.sdk.common.utils.Serialization
import co.evrato.sdk.core.models.CoreOptionsResponse
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

internal class OptionsFetcherImpl(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : OptionsFetcher {
    private val configPath: String = "miccfg.json"
    override suspend fun fetchOptions(urlString: URL): CoreOptionsResponse = withContext(dispatcher) {
        // Plain string concatenation, so the project URL needs a trailing slash: one ending in /p/
        // yields /p/miccfg.json, but one ending in /p yields /pmiccfg.json.
        val url = URL("$urlString$configPath")
        val connection = withContext(dispatcher) {
            url.openConnection() as HttpsURLConnection
        }
        // Only connecting is limited to 5000 ms; no read timeout is set here.
        connection.connectTimeout = 5000

        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw Exception(connection.responseMessage)
            }
            val text = connection.inputStream.bufferedReader().use { it.readText() }

            Serialization.json.decodeFromString<CoreOptionsResponse>(text)
        } catch (error: Exception) {
            throw EvratoSdkError(ErrorType.DECODING_FAILED, error)
        } finally {
            connection.disconnect()
        }
    }
}
