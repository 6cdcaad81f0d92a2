/*
 * Describes the GraphQL union HomepageItem, whose members are the Clip, Longform and Live types.
 */
package com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo.api.UnionType

public class HomepageItem {
  public companion object {
    public val type: UnionType = UnionType("HomepageItem", Clip.type, Longform.type, Live.type)
  }
}
