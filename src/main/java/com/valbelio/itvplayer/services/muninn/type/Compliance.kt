/*
 * Holds one Apollo ObjectType named "Compliance", built once in the companion and reused on each
 * read.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class Compliance {
  public companion object {
    private val complianceType: ObjectType = ObjectType.Builder("Compliance").build()

    public val type: ObjectType
      get() = complianceType
  }
}
