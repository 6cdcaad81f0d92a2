/*
 * Turns deep-link URIs into DeepLink values and, from those, into nested navigation instructions.
 * map checks the scheme and the path segments, picks a content type from the first segment and
 * builds an identifier from the second. mapFromString parses a string and hands it to map, and
 * createNestedNavigationFromDeepLink runs a string through mapFromString before choosing an
 * instruction by content type. A link that fails the scheme or segment checks becomes a NONE link
 * with an empty identifier.
 */
package com.valbelio.itvplayer.ui.deeplinks

import android.net.Uri
import com.valbelio.itvplayer.ui.deeplinks.DeepLink.ContentType
import com.valbelio.itvplayer.ui.deeplinks.DeepLink.ContentType.*
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction.OpenCategoryPage
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction.OpenChannelPage
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction.OpenCollectionPage
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction.OpenEpisodePage
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction.OpenEpisodePageWithProgramme
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction.OpenSubscriptionActivity
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction.TryToPlayChannel
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction.TryToPlayWithProductionId

class DeepLinkMapper() {

    /**
     * Returns null for a null string and for any content type without a branch here, such as HELP
     * or NONE. Each instruction carries the identifier after the substitutions in map, so a PLAY
     * link gives TryToPlayWithProductionId holding its rewritten second segment.
     */
    fun createNestedNavigationFromDeepLink(deepLinkValue: String?): NestedNavigationInstruction? {
        return deepLinkValue?.let {
            val deepLink = mapFromString(it)
            when (deepLink.contentType) {
                CHANNEL -> OpenChannelPage(deepLink.contentIdentifier, isInsideEpg = false)
                COLLECTION -> OpenCollectionPage(deepLink.contentIdentifier)
                EPISODE -> OpenEpisodePage(deepLink.contentIdentifier)
                PLAY -> TryToPlayWithProductionId(deepLink.contentIdentifier)
                HUBPLUS -> OpenSubscriptionActivity
                PROGRAMME -> OpenEpisodePageWithProgramme(deepLink.contentIdentifier)
                CATEGORY -> OpenCategoryPage(deepLink.contentIdentifier)
                SIMULCAST -> TryToPlayChannel(deepLink.contentIdentifier)
                else -> null
            }
        }
    }

    /**
     * True when the path has no segments, or when it has one segment that names a type needing an
     * identifier. For example, ["help"] passes, while ["episode"] fails and maps to NONE.
     */
    private fun isDeepLinkMissingParts(uri: Uri): Boolean {
        return uri.pathSegments.size == 0 || (uri.pathSegments.size == 1 && contentTypesRequiringTwoSegments.contains(
            uri.pathSegments[0]
        ))
    }

    fun map(uri: Uri): DeepLink {
        // Links with another scheme or missing path segments map to NONE.
        if (uri.scheme != DEEPLINK_SCHEME || isDeepLinkMissingParts(uri)) {
            return DeepLink(uri.toString(), ContentType.NONE)
        }

        // Map content type from the first segment of the pathSegment String.
        val contentType = when (uri.pathSegments[0]) {
            CONTENT_TYPE_BRITBOX -> ContentType.BRITBOX
            CONTENT_TYPE_CATEGORY -> ContentType.CATEGORY
            CONTENT_TYPE_CHANNEL -> ContentType.CHANNEL
            CONTENT_TYPE_EPISODE -> ContentType.EPISODE
            CONTENT_TYPE_HELP -> ContentType.HELP
            CONTENT_TYPE_HUBPLUS -> ContentType.HUBPLUS
            CONTENT_TYPE_PLAY -> ContentType.PLAY
            CONTENT_TYPE_PROGRAMME -> ContentType.PROGRAMME
            CONTENT_TYPE_SIMULCAST -> ContentType.SIMULCAST
            CONTENT_TYPE_COLLECTION -> ContentType.COLLECTION
            else -> ContentType.NONE
        }

        //Map contentId from the second segment of the pathSegment String
        return if (uri.pathSegments.size == 1) {
            DeepLink(uri.toString(), contentType)
        } else {
            // Underscores become slashes and dots become hashes, so a second segment "2_1234.001"
            // gives the identifier "2/1234#001". Any segments after the second are ignored.
            val contentIdentifier =
                uri.pathSegments[1].replace("_", "/").replace(".", "#")
            DeepLink(uri.toString(), contentType, contentIdentifier)
        }

    }

    private companion object {
        /**
         * First segments that map to NONE when no second segment follows. Help and the
         * subscription types are not listed, so they can stand alone.
         */
        private val contentTypesRequiringTwoSegments = arrayOf(
            CONTENT_TYPE_CATEGORY,
            CONTENT_TYPE_CHANNEL,
            CONTENT_TYPE_PROGRAMME,
            CONTENT_TYPE_EPISODE,
            CONTENT_TYPE_PLAY,
            CONTENT_TYPE_SIMULCAST,
            CONTENT_TYPE_COLLECTION
        )

        private const val DEEPLINK_SCHEME = "itvplayer"

        private const val CONTENT_TYPE_CHANNEL = "channel"
        private const val CONTENT_TYPE_PROGRAMME = "programme"
        private const val CONTENT_TYPE_COLLECTION = "collection"
        private const val CONTENT_TYPE_EPISODE = "episode"
        private const val CONTENT_TYPE_CATEGORY = "category"
        private const val CONTENT_TYPE_HELP = "help"
        private const val CONTENT_TYPE_PLAY = "play"
        private const val CONTENT_TYPE_BRITBOX = "britbox"
        private const val CONTENT_TYPE_HUBPLUS = "hubplus"
        private const val CONTENT_TYPE_SIMULCAST = "simulcast"
    }

    fun mapFromString(uri: String): DeepLink {
        return map(Uri.parse(uri))
    }

}
