package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "GenreId", held as kotlin.String.
 */
public class GenreId {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("GenreId", "kotlin.String")
  }
}
