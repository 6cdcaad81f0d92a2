package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "DisplayType", held as kotlin.Any.
 */
public class DisplayType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("DisplayType", "kotlin.Any")
  }
}
