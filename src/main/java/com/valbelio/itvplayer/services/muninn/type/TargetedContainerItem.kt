/*
 * Declares the GraphQL union TargetedContainerItem, with no member object types listed here.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.UnionType

public class TargetedContainerItem {
  public companion object {
    public val type: UnionType = UnionType("TargetedContainerItem")
  }
}
