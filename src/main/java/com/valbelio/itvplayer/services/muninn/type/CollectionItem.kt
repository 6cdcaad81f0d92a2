/*
 * Declares the GraphQL interface type CollectionItem, built with no extra metadata.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.InterfaceType

public class CollectionItem {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("CollectionItem").build()
  }
}
