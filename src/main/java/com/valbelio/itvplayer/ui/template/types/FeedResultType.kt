package com.valbelio.itvplayer.ui.template.types

/**
 * Feed result types that filtering takes place on.
 */
enum class FeedResultType(val value: String) {
    /**
     * value holds the string form of each result type.
     */
    PROMOTION("promotion"),
    PRODUCTION("production"),
    PROGRAMME("programme"),
    CHANNEL("channel"),
    HISTORY_ITEM("historyItem");
}
