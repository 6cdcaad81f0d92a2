package com.valbelio.itvplayer.entities.feed

/**
 * Represents a feed result which references a [Production].
 */
interface ProductionFeedResult : FeedResult {

    /**
     * Non-null, so every result of this kind has a production.
     */
    val production: Production
}
