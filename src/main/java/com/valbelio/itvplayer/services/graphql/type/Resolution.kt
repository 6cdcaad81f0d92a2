/*
 * Video resolutions the GraphQL schema reports.
 */
package com.valbelio.itvplayer.services.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class Resolution(override val rawValue: String) : EnumValue {
    SD("SD"),

    HD("HD"),

    /**
     * Auto generated constant for unknown enum values
     */
UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Anything except exactly "SD" or "HD" resolves to UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): Resolution = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
