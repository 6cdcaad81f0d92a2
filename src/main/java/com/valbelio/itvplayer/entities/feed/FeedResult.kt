package com.valbelio.itvplayer.entities.feed

import com.valbelio.itvplayer.entities.ItemResult

/**
 * Sealed, so every implementation must sit in this package and module.
 */
sealed interface FeedResult : ItemResult {
    val key: String
}
