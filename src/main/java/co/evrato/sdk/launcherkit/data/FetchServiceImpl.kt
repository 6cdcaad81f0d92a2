/*
 * Resolves a project's embed URL. It uses the provider's local options when they are valid and
 * requests remote options otherwise. It then builds an HTTPS listings URL from the host and
 * project id, fetches the JSON and returns `project.embed` as a URL. Opening the connection and
 * reading the response both run on the injected dispatcher, and the connection is disconnected
 * whether parsing succeeds or throws.
 */
package co.evrato.sdk.launcherkit.data

import co.evrato.sdk.common.EvratoSdkError
import co.evrato.sdk.common.extensions.StringExtensions.toURL
import co.evrato.sdk.common.interfaces.ConfigurationProvider
import co.evrato.sdk.common.models.Options
import java.net.HttpURLConnection.HTTP_OK
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FetchServiceImpl(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : FetchService {

    companion object {
        /**
         * The value is in milliseconds (15 s), and only the connect timeout is set from it.
         */
        private const val DEFAULT_REQUEST_TIMEOUT = 15000
    }

    @Throws(EvratoSdkError::class, MalformedURLException::class)
    private suspend fun getProjectConfiguration(configurationProvider: ConfigurationProvider): Options {
        // Valid local configuration wins, so the remote request is made only when it is not valid.
        return if (configurationProvider.configuration.areValid) {
            configurationProvider.configuration
        } else {
            configurationProvider.requestRemoteOptions()
        }
    }

    @Throws(MalformedURLException::class)
    private fun listingsURL(host: String, projectId: String): URL {
        val urlBuilder = buildString {
            append("https://")
            append(host)
            append("/projects/")
            // The first two characters of the id form a path prefix, so "ab12cd" yields
            // /projects/ab/ab12cd/listings.json. An id shorter than two characters makes substring
            // throw.
            append(projectId.substring(0, 2))
            append("/")
            append(projectId)
            append("/listings.json")
        }

        return URL(urlBuilder)
    }

    override suspend fun getEmbedUrl(configurationProvider: ConfigurationProvider): URL {
        val options = getProjectConfiguration(configurationProvider = configurationProvider)
        val listingsUrl = listingsURL(host = options.host, projectId = options.projectUUID)

        val connection = withContext(dispatcher) { listingsUrl.openConnection() as HttpsURLConnection }
        connection.connectTimeout = DEFAULT_REQUEST_TIMEOUT

        return withContext(dispatcher) { try {
            // Any status other than 200, including other 2xx codes, throws with the server's
            // response message.
            if (connection.responseCode != HTTP_OK) {
                throw Exception(connection.responseMessage)
            }

            val response = connection.inputStream.bufferedReader().use { it.readText() }
            val json = JSONObject(response)

            // The body must have the shape {"project":{"embed":"..."}}, and a missing key makes
            // JSONObject throw.
            json.getJSONObject("project").getString("embed").toURL()
        } finally {
            connection.disconnect()
        }
        }
    }
}
