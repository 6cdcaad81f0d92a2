/*
 * Names the channels the GraphQL schema can return.
 */
package com.valbelio.itvplayer.services.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class ChannelId(override val rawValue: String) : EnumValue {
    ITV("ITV"),

    ITV2("ITV2"),

    ITV3("ITV3"),

    ITV4("ITV4"),

    CITV("CITV"),

    ITVBE("ITVBE"),

    /**
     * Auto generated constant for unknown enum values
     */
UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lookup is exact on rawValue, so a channel string not listed here maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ChannelId = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
