/*
 * Declares the GraphQL ID scalar and maps its values to kotlin.String.
 */
package com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
