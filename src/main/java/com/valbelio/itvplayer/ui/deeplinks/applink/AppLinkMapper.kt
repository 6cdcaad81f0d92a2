/*
 * Turns an app link URI into a DeepLink using its path segments and a few query parameters. One
 * ordered when-chain picks the content type, a second picks the content identifier, and the
 * pre-transmission and pair checks set the two flags. Each chain takes its first matching branch,
 * so the segment-1 tests (user, premium, collections, categories, news) win over the size-based
 * programme and episode fallbacks. The private predicates are stateless path-shape tests shared by
 * both chains.
 */
package com.valbelio.itvplayer.ui.deeplinks.applink

import android.net.Uri
import com.valbelio.itvplayer.ui.deeplinks.DeepLink
import com.valbelio.itvplayer.ui.deeplinks.DeepLink.ContentType
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.QUERY_CHANNEL
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.QUERY_IND
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.QUERY_LOGIN_CODE
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.QUERY_LTHG
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.SEGMENT_ALL
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.SEGMENT_AUTOLOGIN
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.SEGMENT_CATEGORY
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.SEGMENT_COLLECTIONS
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.SEGMENT_MYLIST
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.SEGMENT_NEWS
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.SEGMENT_PAIR
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.SEGMENT_PREMIUM
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.SEGMENT_PRE_TX
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.SEGMENT_USER
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.SEGMENT_WATCH
import javax.inject.Inject

class AppLinkMapper @Inject constructor() {

    fun map(uri: Uri): DeepLink {
        // With no path segments the link maps to NONE at once, before any index lookups run.
        if (uri.pathSegments.isEmpty()) {
            return DeepLink(uri.toString(), ContentType.NONE)
        }
        val preTx = isPreTransmission(uri)
        // Four segments ending in "upcoming" is /watch/<name>/<id>/upcoming; only this form sets
        // skipToLiveFromStart, not the five-segment episode form.
        val preTxDirectControl = preTx && uri.pathSegments.size == 4
        return DeepLink(
            uriString = uri.toString(),
            contentType = when {
                // Kotlin's nullable String equals is used, so a missing segment compares as false
                // instead of throwing.
                uri.pathSegments.getOrNull(1).equals(SEGMENT_USER) ->
                    when (uri.pathSegments.getOrNull(2)) {
                        SEGMENT_MYLIST -> ContentType.MYLIST
                        SEGMENT_AUTOLOGIN -> ContentType.MAGIC_LINK
                        else -> ContentType.NONE
                    }
                uri.pathSegments.getOrNull(1).equals(SEGMENT_PREMIUM) -> ContentType.SUBSCRIPTION
                uri.pathSegments.getOrNull(1).equals(SEGMENT_COLLECTIONS) -> {
                    // Only the presence of the "ind" parameter name is checked; its value is
                    // ignored.
                    if (uri.queryParameterNames.contains(QUERY_IND)) {
                        ContentType.PAGECOLLECTION
                    } else {
                        ContentType.COLLECTION
                    }
                }
                uri.pathSegments.getOrNull(1).equals(SEGMENT_CATEGORY) -> {
                    if (uri.pathSegments.lastOrNull() == SEGMENT_ALL) ContentType.CATEGORYATOZ else ContentType.CATEGORY
                }
                uri.pathSegments.getOrNull(1).equals(SEGMENT_NEWS) -> ContentType.NEWS
                isWatchHome(uri) -> ContentType.CHANNEL
                isPreTransmission(uri) -> ContentType.PRE_TX
                isPair(uri) -> ContentType.PAIR
                isNewAndNext(uri) -> ContentType.NEW_AND_NEXT
                // /watch/<name>/<id> is PROGRAMME and /watch/<name>/<id>/<episode> is EPISODE;
                // pre-tx paths of these sizes were already claimed above.
                uri.pathSegments.size == 3 -> ContentType.PROGRAMME
                uri.pathSegments.size == 4 -> ContentType.EPISODE
                else -> ContentType.NONE
            },
            contentIdentifier = when {
                uri.pathSegments.getOrNull(1).equals(SEGMENT_USER) ||
                uri.pathSegments.getOrNull(1).equals(SEGMENT_PREMIUM) -> ""
                // For /watch/upcoming/categories/drama the segment before last is "categories",
                // giving "drama"; plain /watch/upcoming gives "".
                isNewAndNext(uri) -> {
                    // Ugly hack to find category id
                    if (uri.pathSegments[uri.pathSegments.lastIndex - 1] == SEGMENT_CATEGORY) {
                        uri.pathSegments.last()
                    } else {
                        ""
                    }
                }
                // /watch/categories gives "", /watch/categories/drama gives "drama", and
                // /watch/categories/drama/all also gives "drama" from the second-to-last segment.
                uri.pathSegments.getOrNull(1).equals((SEGMENT_CATEGORY)) -> {
                    if (uri.pathSegments.lastOrNull() == SEGMENT_CATEGORY) {
                        ""
                    } else if (uri.pathSegments.lastOrNull() == SEGMENT_ALL) {
                        uri.pathSegments.getOrNull(uri.pathSegments.lastIndex - 1) ?: ""
                    } else {
                        uri.pathSegments.lastOrNull() ?: ""
                    }
                }
                isWatchHome(uri) -> uri.getQueryParameter(QUERY_CHANNEL) ?: ""
                // Takes the id segment just before "upcoming" and replaces each 'a' with '/', so
                // 10a20a3 becomes 10/20/3; the index is in range because four or five segments are
                // required.
                isPreTransmission(uri) -> uri.pathSegments[uri.pathSegments.size - 2].replace('a', '/')
                isPair(uri) -> uri.getQueryParameter(QUERY_LOGIN_CODE) ?: ""
                else -> uri.pathSegments.lastOrNull() ?: ""
            },
            null,
            skipToLiveFromStart = preTxDirectControl,
            viaToBaseLocation = isPair(uri) && uri.getQueryParameter(QUERY_LTHG) == "control"
        )
    }

    /**
     * True only for exactly /watch, whose identifier then comes from the "channel" query
     * parameter.
     */
    private fun isWatchHome(uri: Uri) =
        uri.pathSegments.firstOrNull().equals(SEGMENT_WATCH) && uri.pathSegments.size == 1

    private fun isNewAndNext(uri: Uri) =
        uri.pathSegments.firstOrNull().equals(SEGMENT_WATCH) &&
        uri.pathSegments.getOrNull(1).equals(SEGMENT_PRE_TX)

    /**
     * Only the second segment is checked, so extra segments after "pair" still count.
     */
    private fun isPair(uri: Uri) =
        uri.pathSegments.getOrNull(1).equals(SEGMENT_PAIR)

    /* Basic match, detailed match is done with regex. */
    private fun isPreTransmission(uri: Uri) =
        uri.pathSegments.firstOrNull().equals(SEGMENT_WATCH) &&
        uri.pathSegments.lastOrNull().equals(SEGMENT_PRE_TX) &&
        (uri.pathSegments.size == 4 || uri.pathSegments.size == 5)
}
