/*
 * Exposes the GraphQL object type named Clip as a shared companion constant built by ObjectTypes.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type

import typeutil.ObjectTypes
import com.apollographql.apollo3.api.ObjectType

public class Clip {
  public companion object {
    public val type: ObjectType = ObjectTypes.objectType("Clip")
  }
}
