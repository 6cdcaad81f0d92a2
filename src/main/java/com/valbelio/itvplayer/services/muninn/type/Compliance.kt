package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class Compliance {
  public companion object {
    /**
     * Private backing val, so callers can only read this type.
     */
    private val complianceType: ObjectType = ObjectTypeFactory.objectType("Compliance")

    public val type: ObjectType
      get() = complianceType
  }
}
