package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "VersionLegacyId", held as kotlin.String.
 */
public class VersionLegacyId {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("VersionLegacyId", "kotlin.String")
  }
}
