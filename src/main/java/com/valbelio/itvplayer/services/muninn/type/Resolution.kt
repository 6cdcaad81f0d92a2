package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.EnumType

public enum class Resolution(
  public val rawValue: String,
) {
  SD("SD"),
  HD("HD"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Resolution", listOf("SD", "HD"))

    /**
     * A value this client does not know becomes UNKNOWN__ instead of failing.
     */
    public fun safeValueOf(rawValue: String): Resolution =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
