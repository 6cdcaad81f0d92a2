/*
 * Image kinds the GraphQL schema distinguishes.
 */
package com.valbelio.itvplayer.services.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class ImageType(override val rawValue: String) : EnumValue {
    HUB("HUB"),

    ITVX("ITVX"),

    /**
     * Auto generated constant for unknown enum values
     */
UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Exact rawValue match, so anything other than "HUB" or "ITVX" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ImageType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
