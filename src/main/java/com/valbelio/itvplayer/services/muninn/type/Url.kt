package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "Url", held as kotlin.String.
 */
public class Url {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Url", "kotlin.String")
  }
}
