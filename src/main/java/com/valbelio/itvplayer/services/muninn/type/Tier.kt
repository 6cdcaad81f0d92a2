package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "Tier", held as kotlin.String.
 */
public class Tier {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Tier", "kotlin.String")
  }
}
