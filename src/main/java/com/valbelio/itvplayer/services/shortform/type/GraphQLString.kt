/*
 * Declares the built-in GraphQL String scalar, whose values map to kotlin.String in Kotlin.
 */
package com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
