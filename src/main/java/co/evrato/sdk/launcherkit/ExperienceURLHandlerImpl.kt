package co.evrato.sdk.launcherkit

import android.net.Uri
import co.evrato.sdk.common.extensions.StringExtensions.toURL
import co.evrato.sdk.common.extensions.URLExtensions
import co.evrato.sdk.common.interfaces.ConfigurationProvider
import co.evrato.sdk.common.models.Options
import co.evrato.sdk.launcherkit.data.FetchService
import co.evrato.sdk.launcherkit.data.FetchServiceImpl
import java.net.URL

/**
 * Builds the embed URL from customURL when given, otherwise from the fetched URL. The mandatory
 * parameters are added first, then the ones from the configuration.
 */
class ExperienceURLHandlerImpl(
    private val configurationProvider: ConfigurationProvider,
    private val customURL: URL? = null,
    private val experienceConfiguration: ExperienceConfiguration = ExperienceConfiguration(),
    private val fetchService: FetchService = FetchServiceImpl()
): ExperienceURLHandler {

    /**
     * Mutable so updateConfiguration changes only the URLs built by later getEmbedURL calls.
     */
    private var configuration = experienceConfiguration

    override suspend fun getEmbedURL(options: Options): URL {
        return appendExtraParameters(
            appendMandatoryParameters(
                customURL ?: fetchService.getEmbedUrl(configurationProvider),
                options.host,
                options.projectUUID
            ),
            configuration
        )
    }

    override fun updateConfiguration(config: ExperienceConfiguration) {
        configuration = config
    }

    /**
     * Construct the final URL, by appending some optional parameters.
     *
     * @param url the base URL
     * @param config the configuration providing the parameters
     *
     * @return the final URL.
     */
    private fun appendExtraParameters(
        url: URL,
        config: ExperienceConfiguration
    ): URL {

        var _url = url

        // Append event ID
        config.eventId?.let {
            // A null or empty eventId adds no "e" parameter.
            if (it.isNotEmpty()) {
               _url = URLExtensions.appendQuery(_url, "e" to it)
            }
        }

        // Hides the header and footer for the platform
        _url = URLExtensions.appendQuery(_url, "micHideHeaderAndFooter" to if (config.hidesHeadersAndFooters) 1 else 0)

        // Lets the container auto update its height
        if (config.autoresizesHeight) {
            _url = URLExtensions.appendQuery(_url, "micAutoresizesHeight" to 1)
        }

        // Add extra query parameters, skipping entries with an empty key or value
        config.parameters?.let {
            // An entry such as "" to "x" or "k" to "" is skipped; the other entries are appended
            // in map order.
            for ((key, value) in it.asSequence().filter { entry -> entry.key.isNotEmpty() && entry.value.isNotEmpty() }) {
                _url = URLExtensions.appendQuerySafely(_url, key to value)
            }
        }

        return _url
    }

    /**
     * Construct the final URL, by appending some mandatory parameters.
     *
     * @param url the base URL
     * @param host the host
     * @param projectUUID the project unique identifier
     *
     * @return the new URL.
     */
    private fun appendMandatoryParameters(
        url: URL,
        host: String,
        projectUUID: String
    ): URL {

        // Rebuilt from protocol, authority, path and query only, so any fragment of the base URL
        // is dropped. The path and query keep their existing encoding.
        val _url = Uri.Builder()
            .scheme(url.protocol)
            .authority(url.authority)
            .encodedPath(url.path)
            .encodedQuery(url.query)
            .build()
            .toString()
            .toURL()

        val params = listOf(
            "p" to projectUUID,
            "h" to host
        )

        var __url = _url
        // p is handled before h.
        for (param in params) {
            __url = URLExtensions.appendQueryIfMissing(__url, param)
        }

        return __url
    }
}
