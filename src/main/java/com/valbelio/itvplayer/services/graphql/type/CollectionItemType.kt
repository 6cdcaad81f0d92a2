/*
 * Types of item a GraphQL collection can contain, from brands and series to URL and simulcast
 * spots.
 */
package com.valbelio.itvplayer.services.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class CollectionItemType(override val rawValue: String) : EnumValue {
    BRAND("BRAND"),

    SERIES("SERIES"),

    TITLE("TITLE"),

    COLLECTION("COLLECTION"),

    URLSPOT("URLSPOT"),

    SIMULCASTSPOT("SIMULCASTSPOT"),

    /**
     * Auto generated constant for unknown enum values
     */
UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns UNKNOWN__ for any unmatched string, so callers must handle it alongside the six
         * real types.
         */
        fun safeValueOf(rawValue: String): CollectionItemType = values().find { it.rawValue == rawValue } ?:
            UNKNOWN__
    }
}
