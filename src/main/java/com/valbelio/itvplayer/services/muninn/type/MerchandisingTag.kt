/*
 * Holds one Apollo ObjectType named "MerchandisingTag", built once in the companion and returned
 * by every type read.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class MerchandisingTag {
  public companion object {
    private val merchandisingTagType: ObjectType =
        ObjectType.Builder("MerchandisingTag").build()

    public val type: ObjectType
      get() = merchandisingTagType
  }
}
