package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "Int", held as kotlin.Int.
 */
public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
