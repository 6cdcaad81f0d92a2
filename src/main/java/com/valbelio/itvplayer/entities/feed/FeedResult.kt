package com.valbelio.itvplayer.entities.feed

import com.valbelio.itvplayer.entities.ItemResult

/**
 * An item shown in a feed; implementers in several packages share it, and [key] tells them apart.
 */
interface FeedResult : ItemResult {
    val key: String
}
