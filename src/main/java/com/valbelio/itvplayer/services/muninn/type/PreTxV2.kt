/*
 * Exposes one Apollo ObjectType named "PreTxV2", created once in the companion and then reused.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class PreTxV2 {
  public companion object {
    private val preTxV2Type: ObjectType = ObjectType.Builder("PreTxV2").build()

    public val type: ObjectType
      get() = preTxV2Type
  }
}
