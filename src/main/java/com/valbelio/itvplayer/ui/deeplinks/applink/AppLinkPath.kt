package com.valbelio.itvplayer.ui.deeplinks.applink

import android.net.Uri
import kotlin.text.Regex

/**
 * Supported app link paths
 */
object AppLinkPath {
    const val SEGMENT_USER = "user"
    const val SEGMENT_AUTOLOGIN = "autologin"
    const val SEGMENT_PREMIUM = "itvx-premium"
    const val SEGMENT_MYLIST = "mylist"
    const val SEGMENT_COLLECTIONS = "collections"
    const val SEGMENT_CATEGORY = "categories"
    const val SEGMENT_ALL = "all"
    const val SEGMENT_WATCH = "watch"
    const val SEGMENT_PAIR = "pair"
    const val SEGMENT_NEWS = "news"

    /**
     * Used both as the trailing pre-tx marker and as the second segment of New and Next paths.
     */
    const val SEGMENT_PRE_TX = "upcoming"

    const val QUERY_IND = "ind"
    const val QUERY_CHANNEL = "channel"

    const val QUERY_LTHG = "ctvlthg"
    const val QUERY_LOGIN_CODE = "loginCode"


    /**
     * Each pattern must match the whole path, without the query. "[^/]+" is any single segment,
     * identifiers are lower-case letters and digits, and the trailing slash is optional.
     */
    val SUPPORTED_PATTERNS = listOf(
        // My List
        "^/watch/$SEGMENT_USER/$SEGMENT_MYLIST/?$",
        // ITVX / premium
        "^/watch/$SEGMENT_PREMIUM/?\$",
        // Programme page
        "^/watch/[^/]+/(?=.*[a-z])(?=.*[0-9])[a-z0-9]+/?$",
        // Episode
        "^/watch/[^/]+/(?=.*[a-z])(?=.*[0-9])[a-z0-9]+/(?=.*[a-z])(?=.*[0-9])[a-z0-9]+/?$",
        // Collection
        "^/watch/$SEGMENT_COLLECTIONS/[^/]+/[^/]+/?$",
        // Categories
        "^/watch/$SEGMENT_CATEGORY/?$",
        // One Category
        "^/watch/$SEGMENT_CATEGORY/[^/]+/?$",
        // All of One Category
        "^/watch/$SEGMENT_CATEGORY/[^/]+/$SEGMENT_ALL/?$",
        // Watch page
        "^/watch/?$",
        // News Article
        "^/watch/$SEGMENT_NEWS/[^/]+/(?=.*[a-z])(?=.*[0-9])[a-z0-9]+/?$",
        // Pre-tx
        "^/watch/[^/]+/(?=.*[a-z])(?=.*[0-9])[a-z0-9]+/$SEGMENT_PRE_TX/?$",
        // Pre-tx episode
        "^/watch/[^/]+/(?=.*[a-z])(?=.*[0-9])[a-z0-9]+/(?=.*[a-z])(?=.*[0-9])[a-z0-9]+/$SEGMENT_PRE_TX/?$",
        // Pair
        "^/watch/$SEGMENT_PAIR/?$",
        // New and Next (all)
        "^/watch/$SEGMENT_PRE_TX/?$",
        // New and Next (per category)
        "^/watch/$SEGMENT_PRE_TX/$SEGMENT_CATEGORY/[^/]+/?$",
        // Magic link auto-login
        "^/watch/$SEGMENT_USER/$SEGMENT_AUTOLOGIN/?$"
    )

    /**
     * A null path is unsupported. Each call compiles a new Regex for every pattern.
     */
    fun Uri.isSupported(): Boolean =
        (this.path?.let { path ->
            SUPPORTED_PATTERNS.any {
                Regex(it).matches(path)
            }
        } ?: false).let { genericMatch ->
            if (this.path?.matches(Regex("^/watch/$SEGMENT_PAIR/?$")) == true) {
                // Need login code set for this to be valid
                genericMatch && getQueryParameter(QUERY_LOGIN_CODE) != null
            } else {
                // Only the pair path has the extra rule that a loginCode query parameter must be
                // present.
                genericMatch
            }
        }

}
