/*
 * Holds one Apollo ObjectType named "AttributionLogo", built once in the companion and returned by
 * every type read.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class AttributionLogo {
  public companion object {
    private val attributionLogoType: ObjectType = ObjectType.Builder("AttributionLogo").build()

    public val type: ObjectType
      get() = attributionLogoType
  }
}
