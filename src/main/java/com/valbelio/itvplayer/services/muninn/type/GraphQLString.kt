package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "String", held as kotlin.String.
 */
public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
