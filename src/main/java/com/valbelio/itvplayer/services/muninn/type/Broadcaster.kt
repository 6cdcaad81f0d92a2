package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.EnumType

public enum class Broadcaster(
  public val rawValue: String,
) {
  ITV("ITV"),
  STV("STV"),
  UTV("UTV"),
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Broadcaster", listOf("ITV", "STV", "UTV", "UNKNOWN"))

    /**
     * A value this client does not know becomes UNKNOWN__ instead of failing.
     */
    public fun safeValueOf(rawValue: String): Broadcaster =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
