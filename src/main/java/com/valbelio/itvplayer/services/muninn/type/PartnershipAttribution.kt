/*
 * Holds one Apollo ObjectType named "PartnershipAttribution", built once in the companion and
 * returned unchanged by type.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class PartnershipAttribution {
  public companion object {
    private val partnershipAttributionType: ObjectType =
        ObjectType.Builder("PartnershipAttribution").build()

    public val type: ObjectType
      get() = partnershipAttributionType
  }
}
