package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class AvailabilityInfo {
  public companion object {
    /**
     * Initialised once with the companion and never rebuilt afterwards.
     */
    private val availabilityInfoType: ObjectType =
        ObjectTypeFactory.objectType("AvailabilityInfo")

    public val type: ObjectType
      get() = availabilityInfoType
  }
}
