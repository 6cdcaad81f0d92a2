package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "LegacyId", held as kotlin.String.
 */
public class LegacyId {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("LegacyId", "kotlin.String")
  }
}
