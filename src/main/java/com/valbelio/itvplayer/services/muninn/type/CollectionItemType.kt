/*
 * Lists the kinds of item a collection can hold. safeValueOf turns any raw value outside the six
 * schema names into UNKNOWN__, so code that branches on this enum also needs a branch for that
 * entry.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.EnumType

public enum class CollectionItemType(
  public val rawValue: String,
) {
  BRAND("BRAND"),
  SERIES("SERIES"),
  TITLE("TITLE"),
  COLLECTION("COLLECTION"),
  URLSPOT("URLSPOT"),
  SIMULCASTSPOT("SIMULCASTSPOT"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("CollectionItemType", listOf("BRAND", "SERIES", "TITLE", "COLLECTION", "URLSPOT", "SIMULCASTSPOT"))

    /**
     * A value this client does not know becomes UNKNOWN__ instead of failing.
     */
    public fun safeValueOf(rawValue: String): CollectionItemType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
