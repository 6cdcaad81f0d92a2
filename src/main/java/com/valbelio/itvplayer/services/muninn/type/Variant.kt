package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class Variant {
  public companion object {
    /**
     * Held privately so type always returns this one instance.
     */
    private val variantType: ObjectType = ObjectTypeFactory.objectType("Variant")

    public val type: ObjectType
      get() = variantType
  }
}
