/*
 * Enumerates broadcasters as sent by the GraphQL API.
 */
package com.valbelio.itvplayer.services.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class Broadcaster(override val rawValue: String) : EnumValue {
    ITV("ITV"),

    STV("STV"),

    UTV("UTV"),

    /**
     * UNKNOWN is a real schema value, returned only for "UNKNOWN", while UNKNOWN__ covers any
     * string not listed here.
     */
    UNKNOWN("UNKNOWN"),

    /**
     * Auto generated constant for unknown enum values
     */
UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): Broadcaster = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
