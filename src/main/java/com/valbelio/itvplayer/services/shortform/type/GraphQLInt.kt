/*
 * Declares the built-in GraphQL Int scalar, mapped to kotlin.Int for Kotlin code.
 */
package com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
