/*
 * Holds one Apollo ObjectType named "Attribution", built once in the companion and returned
 * unchanged by type.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class Attribution {
  public companion object {
    private val attributionType: ObjectType = ObjectType.Builder("Attribution").build()

    public val type: ObjectType
      get() = attributionType
  }
}
