/*
 * Platforms the GraphQL schema can target.
 */
package com.valbelio.itvplayer.services.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class Platform(override val rawValue: String) : EnumValue {
    DOTCOM("DOTCOM"),

    MOBILE("MOBILE"),

    CTV("CTV"),

    /**
     * Auto generated constant for unknown enum values
     */
UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The match is exact and case-sensitive, so "mobile" yields UNKNOWN__, not MOBILE.
         */
        fun safeValueOf(rawValue: String): Platform = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
