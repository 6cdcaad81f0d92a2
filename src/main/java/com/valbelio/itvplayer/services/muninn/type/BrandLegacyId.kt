package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "BrandLegacyId", held as kotlin.String.
 */
public class BrandLegacyId {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("BrandLegacyId", "kotlin.String")
  }
}
