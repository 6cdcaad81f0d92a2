/*
 * Declares the DateTime custom scalar, whose values are carried as kotlin.Long.
 */
package com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo.api.CustomScalarType

public class DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Long")
  }
}
