/*
 * Holds one Apollo ObjectType named "AvailabilityInfo", built once when the companion initializes
 * and reused on every read.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class AvailabilityInfo {
  public companion object {
    private val availabilityInfoType: ObjectType =
        ObjectType.Builder("AvailabilityInfo").build()

    public val type: ObjectType
      get() = availabilityInfoType
  }
}
