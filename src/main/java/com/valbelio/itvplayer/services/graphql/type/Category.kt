/*
 * Holds the content categories from the GraphQL schema, with each rawValue equal to its constant
 * name.
 */
package com.valbelio.itvplayer.services.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class Category(override val rawValue: String) : EnumValue {
    CHILDREN("CHILDREN"),

    COMEDY("COMEDY"),

    DRAMA_AND_SOAPS("DRAMA_AND_SOAPS"),

    ENTERTAINMENT("ENTERTAINMENT"),

    FACTUAL("FACTUAL"),

    FILM("FILM"),

    NEWS("NEWS"),

    SPORT("SPORT"),

    /**
     * Auto generated constant for unknown enum values
     */
UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans all constants in turn, so an unlisted or differently cased string, such as "Film",
         * falls back to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Category = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
