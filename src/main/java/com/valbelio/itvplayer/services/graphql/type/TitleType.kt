/*
 * Lists the title kinds as enum constants carrying their raw strings, and safeValueOf maps any
 * unmatched string to UNKNOWN__.
 */
package com.valbelio.itvplayer.services.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class TitleType private constructor(override val rawValue: String) : EnumValue {

    EPISODE("EPISODE"),
    FILM("FILM"),
    SPECIAL("SPECIAL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): TitleType {
            val values = TitleType.values()
            values.forEach {
                // The match is exact and case-sensitive, so "film" gives UNKNOWN__.
                if (it.rawValue == rawValue) {
                    return it
                }
            }

            return UNKNOWN__
        }
    }
}
