/*
 * Describes the GraphQL union RailItem, with the Clip, Longform and Live types as its members.
 */
package com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo.api.UnionType

public class RailItem {
  public companion object {
    public val type: UnionType = UnionType("RailItem", Clip.type, Longform.type, Live.type)
  }
}
