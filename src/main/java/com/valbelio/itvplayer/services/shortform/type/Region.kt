/*
 * Mirrors the schema's Region enum, with UNKNOWN__ standing for any raw value the client does not
 * know.
 */
package com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL Region enum: one value per news region of core.model.feed.Region, named without
 * underscores (see mapToRegion).
 */
public enum class Region(
  public val rawValue: String,
) {
  ANGLIA("ANGLIA"),
  BORDER("BORDER"),
  CALENDAR("CALENDAR"),
  CENTRAL("CENTRAL"),
  CHANNEL("CHANNEL"),
  GRANADA("GRANADA"),
  LONDON("LONDON"),
  MERIDIAN("MERIDIAN"),
  TYNETEES("TYNETEES"),
  UTV("UTV"),
  WALES("WALES"),
  WESTCOUNTRY("WESTCOUNTRY"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema's value list leaves out UNKNOWN__, because that value exists only on the client.
     */
    public val type: EnumType = EnumType("Region", listOf("ANGLIA", "BORDER", "CALENDAR", "CENTRAL",
        "CHANNEL", "GRANADA", "LONDON", "MERIDIAN", "TYNETEES", "UTV", "WALES", "WESTCOUNTRY"))

    /**
     * A linear search over the entries that is case-sensitive. For example, "LONDON" gives LONDON,
     * while "london" or "NORTH" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Region = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
