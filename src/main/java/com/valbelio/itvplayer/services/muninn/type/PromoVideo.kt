/*
 * Describes the GraphQL object type PromoVideo, built with no interfaces or metadata.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class PromoVideo {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PromoVideo").build()
  }
}
