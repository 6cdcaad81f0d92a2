package com.valbelio.itvplayer.ui.deeplinks.deeplink

import android.net.Uri
import com.valbelio.itvplayer.ui.deeplinks.DeepLink
import com.valbelio.itvplayer.ui.deeplinks.DeepLink.ContentType
import java.net.URLDecoder
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Class mapping input link URIs to an itvX [DeepLink] type representation.
 */
class DeepLinkMapper @Inject constructor() {
    /**
     * Maps an input URI reference into a well known [DeepLink] type.
     * @param uri [Uri] the input source link to parse
     * @return [DeepLink] representing the final link mapping
     */
    fun map(uri: Uri): DeepLink {
        // short links are url-encoded so we need to pull apart the params
        var extractedLink: Uri? = null
        // Only links with the itvplayer scheme can yield a link here; every other scheme always
        // falls through to the fallback below.
        if (isShortLinkFormat(uri)) {
            // Each "&" pair is decoded on its own. A pair with no "=" maps its key to "", and for
            // duplicate keys the last one wins.
            val params = uri.encodedQuery?.split("&")?.associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to
                    URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
            }
            // deep_link_value takes priority over shortlink when both are present.
            val link = params?.get(DEEP_LINK_VALUE) ?: params?.get(SHORT_LINK)
            if (!link.isNullOrEmpty()) {
                Uri.parse(link).also {
                    // A wrapped link with no path, or with one known segment, is left unextracted,
                    // so the fallback handles it.
                    if (!isKnownPath(it)) {
                        extractedLink = it
                    }
                }
            } else if (!isKnownPath(uri)) {
                extractedLink = uri
            }
        }
        // An extracted link always has at least one path segment, because isKnownPath treats an
        // empty path as known. So index 0 is safe.
        return (extractedLink)?.let { link ->
            val contentType = contentTypeMap[link.pathSegments[0]] ?: ContentType.NONE
            // Any other size is at least 2, so buildDeepLink's index 1 or 2 exists. For example,
            // /upcoming/x reads its token at index 1, and /upcoming/a/b reads it at index 2.
            when {
                (link.pathSegments.size == 1) ->
                    DeepLink(
                        uriString = link.toString(),
                        contentType = contentType
                    )
                // upcoming link with more than two path segments
                (contentType == ContentType.PRE_TX && link.pathSegments.size > 2) ->
                    buildDeepLink(link, contentType, isShortcode = false)
                // upcoming link with two path segments
                (contentType == ContentType.PRE_TX) ->
                    buildDeepLink(link, contentType, hasSeries = true)
                else ->
                    buildDeepLink(link, contentType)
            }
        } ?: DeepLink(
            // no linkable path, so check for known input paths that aren't linkable
            uriString = uri.toString(),
            contentType = when (uri.lastPathSegment) {
                null -> ContentType.NONE
                KINDRED_PATH -> ContentType.KINDRED
                else -> ContentType.NONE
            }
        )
    }

    /**
     * Maps an input URI string into a well known [DeepLink] type.
     * @param uri [String] the input uri string to parse
     * @return [DeepLink] representing the final link mapping
     */
    fun mapFromString(uri: String): DeepLink = map(Uri.parse(uri))

    private fun buildDeepLink(
        link: Uri,
        contentType: ContentType,
        isShortcode: Boolean = true,
        hasSeries: Boolean = false
    ): DeepLink {
        // tokens carry slashes as underscores and hashes as dots
        val token = if (isShortcode) 1 else 2
        val hasEpisode = hasSeries
        // deep linked resume times are in seconds, the app expects milliseconds
        val resumeTime: Long? = if (contentType == ContentType.PLAY) {
            // resumeTime=90 gives 90000 ms. A missing or non-numeric value gives null.
            link.getQueryParameter(RESUME_TIME_PARAM)?.toLongOrNull()?.toDuration(DurationUnit.SECONDS)?.inWholeMilliseconds
        } else {
            null
        }
        // For example, /episode/10_a.1 gives the token "10/a#1".
        return DeepLink(
            uriString = link.toString(),
            contentType = contentType,
            contentIdentifier = link.pathSegments[token].replace("_", "/").replace(".", "#"),
            forceResumePositionInMs = resumeTime,
            hasEpisodeInPath = hasEpisode
        )
    }

    private fun isShortLinkFormat(link: Uri): Boolean =
        link.scheme == ITVX_SCHEME
    /**
     * Only a single-segment path can count as known. Any path with two or more segments is always
     * treated as a link.
     */
    private fun isKnownPath(link: Uri): Boolean =
        if (link.pathSegments.isNotEmpty()) {
            link.pathSegments.size == 1 && link.pathSegments[0] in knownSegments
        } else {
            true
        }

    companion object {
        // Config for short links
        private const val DEEP_LINK_VALUE = "deep_link_value"
        private const val SHORT_LINK = "shortlink"
        private const val ITVX_SCHEME = "itvplayer"
        private const val KINDRED_PATH = "kindredandroid"
        private const val RESUME_TIME_PARAM = "resumeTime"
        // Categorises the named paths to their type
        private val contentTypeMap: Map<String, ContentType> = mapOf(
            "pages" to ContentType.PAGECOLLECTION,
            "upcoming" to ContentType.PRE_TX,
            "simulcast" to ContentType.SIMULCAST,
            "category" to ContentType.CATEGORY,
            "collection" to ContentType.COLLECTION,
            "channel" to ContentType.CHANNEL,
            "programme" to ContentType.PROGRAMME,
            "episode" to ContentType.EPISODE,
            "play" to ContentType.PLAY,
            "help" to ContentType.HELP,
            "hubplus" to ContentType.SUBSCRIPTION,
            "britbox" to ContentType.SUBSCRIPTION,
            "subscribe" to ContentType.SUBSCRIPTION,
            KINDRED_PATH to ContentType.KINDRED,
        )

        // Single path segments that are not treated as links
        private val knownSegments: Array<String> = arrayOf(
            "play",
            "category",
            "collection",
            "channel",
            "programme",
            "episode",
            "simulcast"
        )
    }
}
