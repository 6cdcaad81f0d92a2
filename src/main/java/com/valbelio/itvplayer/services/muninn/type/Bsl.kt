package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class Bsl {
  public companion object {
    /**
     * Built once when the class is first used, then shared.
     */
    private val bslType: ObjectType = ObjectTypeFactory.objectType("Bsl")

    public val type: ObjectType
      get() = bslType
  }
}
