/*
 * Exposes the root GraphQL object type named Query as a shared companion constant.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type

import typeutil.ObjectTypes
import com.apollographql.apollo3.api.ObjectType

public class Query {
  public companion object {
    public val type: ObjectType = ObjectTypes.objectType("Query")
  }
}
