/*
 * Declares the built-in GraphQL Boolean scalar and maps it to kotlin.Boolean for generated code.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
