/*
 * Mirrors the service's Category enum. safeValueOf matches rawValue exactly, so a lower-case or
 * newly added name such as "MUSIC" yields UNKNOWN__. UNKNOWN__ is left out of the schema value
 * list held in type.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.EnumType

public enum class Category(
  public val rawValue: String,
) {
  CHILDREN("CHILDREN"),
  COMEDY("COMEDY"),
  DRAMA_AND_SOAPS("DRAMA_AND_SOAPS"),
  ENTERTAINMENT("ENTERTAINMENT"),
  FACTUAL("FACTUAL"),
  FILM("FILM"),
  NEWS("NEWS"),
  SPORT("SPORT"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Category", listOf("CHILDREN", "COMEDY", "DRAMA_AND_SOAPS", "ENTERTAINMENT", "FACTUAL", "FILM", "NEWS", "SPORT"))

    /**
     * A value this client does not know becomes UNKNOWN__ instead of failing.
     */
    public fun safeValueOf(rawValue: String): Category =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
