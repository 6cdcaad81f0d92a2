package com.valbelio.itvplayer.core.model.feed

import com.valbelio.itvplayer.core.model.ItemResult

/**
 * An item shown in a feed; [key] tells items apart in a list.
 */
interface FeedResult : ItemResult {
    val key: String
}
