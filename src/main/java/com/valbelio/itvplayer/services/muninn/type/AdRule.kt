package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.EnumType

public enum class AdRule(
  public val rawValue: String,
) {
  ALWAYS("ALWAYS"),
  NEVER("NEVER"),
  UNSPECIFIED("UNSPECIFIED"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("AdRule", listOf("ALWAYS", "NEVER", "UNSPECIFIED"))

    /**
     * A value this client does not know becomes UNKNOWN__ instead of failing.
     */
    public fun safeValueOf(rawValue: String): AdRule =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
