/*
 * Defines the RailItem GraphQL union, with the same three members as HomepageItem: Clip, Longform
 * and Live.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo3.api.UnionType

public class RailItem {
  public companion object {
    public val type: UnionType = UnionType(
        "RailItem",
        Clip.type,
        Longform.type,
        Live.type
    )
  }
}
