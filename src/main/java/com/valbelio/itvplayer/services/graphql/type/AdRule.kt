/*
 * Lists the ad-rule values the GraphQL schema can send.
 */
package com.valbelio.itvplayer.services.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class AdRule(override val rawValue: String) : EnumValue {
    ALWAYS("ALWAYS"),

    NEVER("NEVER"),

    UNSPECIFIED("UNSPECIFIED"),

    /**
     * Auto generated constant for unknown enum values
     */
UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matches rawValue exactly and case-sensitively, so "always" gives UNKNOWN__ rather than
         * an exception.
         */
        fun safeValueOf(rawValue: String): AdRule = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
