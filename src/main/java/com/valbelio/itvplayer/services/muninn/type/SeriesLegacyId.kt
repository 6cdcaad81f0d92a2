package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "SeriesLegacyId", held as kotlin.String.
 */
public class SeriesLegacyId {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("SeriesLegacyId", "kotlin.String")
  }
}
