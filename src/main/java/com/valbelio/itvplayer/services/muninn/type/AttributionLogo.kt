package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class AttributionLogo {
  public companion object {
    /**
     * Held in a private val so every read shares one instance.
     */
    private val attributionLogoType: ObjectType = ObjectTypeFactory.objectType("AttributionLogo")

    public val type: ObjectType
      get() = attributionLogoType
  }
}
