package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.EnumType

public enum class TitleType(
  public val rawValue: String,
) {
  EPISODE("EPISODE"),
  FILM("FILM"),
  SPECIAL("SPECIAL"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("TitleType", listOf("EPISODE", "FILM", "SPECIAL"))

    /**
     * A value this client does not know becomes UNKNOWN__ instead of failing.
     */
    public fun safeValueOf(rawValue: String): TitleType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
