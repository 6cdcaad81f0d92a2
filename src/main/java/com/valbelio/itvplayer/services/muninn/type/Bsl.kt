/*
 * Exposes one Apollo ObjectType named "Bsl", created once in the companion and then reused.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class Bsl {
  public companion object {
    private val bslType: ObjectType = ObjectType.Builder("Bsl").build()

    public val type: ObjectType
      get() = bslType
  }
}
