package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "CCId", held as kotlin.String.
 */
public class CCId {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("CCId", "kotlin.String")
  }
}
