package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.EnumType

public enum class Sort(
  public val rawValue: String,
) {
  PRE_TX_ASC("PRE_TX_ASC"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Sort", listOf("PRE_TX_ASC"))

    /**
     * A value this client does not know becomes UNKNOWN__ instead of failing.
     */
    public fun safeValueOf(rawValue: String): Sort =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
