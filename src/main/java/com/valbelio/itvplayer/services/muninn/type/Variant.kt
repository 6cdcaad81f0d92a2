/*
 * Exposes one Apollo ObjectType named "Variant", created once in the companion and then reused.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class Variant {
  public companion object {
    private val variantType: ObjectType = ObjectType.Builder("Variant").build()

    public val type: ObjectType
      get() = variantType
  }
}
