/*
 * Exposes the GraphQL object type named Longform as one shared companion constant, created through
 * ObjectTypes.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type

import typeutil.ObjectTypes
import com.apollographql.apollo3.api.ObjectType

public class Longform {
  public companion object {
    public val type: ObjectType = ObjectTypes.objectType("Longform")
  }
}
