/*
 * Holds one Apollo ObjectType named "Synopses", built once in the companion and reused on each
 * read.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class Synopses {
  public companion object {
    private val synopsesType: ObjectType = ObjectType.Builder("Synopses").build()

    public val type: ObjectType
      get() = synopsesType
  }
}
