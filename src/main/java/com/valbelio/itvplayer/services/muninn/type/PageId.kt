package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "PageId", held as kotlin.String.
 */
public class PageId {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("PageId", "kotlin.String")
  }
}
