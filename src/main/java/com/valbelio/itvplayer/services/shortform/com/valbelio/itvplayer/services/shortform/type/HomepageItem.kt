/*
 * Defines the HomepageItem GraphQL union, whose possible members are the Clip, Longform and Live
 * object types.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type

import com.apollographql.apollo3.api.UnionType

public class HomepageItem {
  public companion object {
    public val type: UnionType = UnionType(
        "HomepageItem",
        Clip.type,
        Longform.type,
        Live.type
    )
  }
}
