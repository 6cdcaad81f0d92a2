package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "Duration", held as kotlin.Long.
 */
public class Duration {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Duration", "kotlin.Long")
  }
}
