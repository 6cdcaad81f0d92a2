/*
 * Maps six filter names to their string keys, which toString returns.
 */
package com.valbelio.itvplayer.ui.template.types

/**
 * Filter types and their configuration.
 */
enum class FilterType(val type: String) {
    PRODUCTION_ID("productionId"),
    PROGRAMME_ID("programmeId"),
    CHANNEL_NAME("channelName"),
    CATEGORY_NAME("categoryName"),
    FEED_RESULT_TYPE("feedResultType"),
    PROMOTED_POSITION("promotedPosition");

    override fun toString() = type

    companion object {
        /**
         * Matches the exact key, case-sensitive; null or unknown input yields null.
         */
        fun from(type: String?): FilterType? = values().firstOrNull { it.type == type }
    }
}
