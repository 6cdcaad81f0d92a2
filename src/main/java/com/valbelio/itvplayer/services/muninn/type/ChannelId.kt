package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.EnumType

public enum class ChannelId(
  public val rawValue: String,
) {
  ITV("ITV"),
  ITV2("ITV2"),
  ITV3("ITV3"),
  ITV4("ITV4"),
  CITV("CITV"),
  ITVBE("ITVBE"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("ChannelId", listOf("ITV", "ITV2", "ITV3", "ITV4", "CITV", "ITVBE"))

    /**
     * A value this client does not know becomes UNKNOWN__ instead of failing.
     */
    public fun safeValueOf(rawValue: String): ChannelId =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
