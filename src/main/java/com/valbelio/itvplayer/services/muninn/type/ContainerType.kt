package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "ContainerType", held as kotlin.Any.
 */
public class ContainerType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ContainerType", "kotlin.Any")
  }
}
