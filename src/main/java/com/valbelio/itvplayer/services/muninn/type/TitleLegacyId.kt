package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "TitleLegacyId", held as kotlin.String.
 */
public class TitleLegacyId {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("TitleLegacyId", "kotlin.String")
  }
}
