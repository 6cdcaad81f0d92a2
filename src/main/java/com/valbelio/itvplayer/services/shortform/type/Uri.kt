package com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "Uri", held as kotlin.String.
 */
public class Uri {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Uri", "kotlin.String")
  }
}
