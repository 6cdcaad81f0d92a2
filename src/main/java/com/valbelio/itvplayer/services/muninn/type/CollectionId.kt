package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "CollectionId", held as kotlin.String.
 */
public class CollectionId {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("CollectionId", "kotlin.String")
  }
}
