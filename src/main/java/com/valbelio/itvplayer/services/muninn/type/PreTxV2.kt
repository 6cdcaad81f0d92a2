package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class PreTxV2 {
  public companion object {
    /**
     * Held privately so type always yields this one instance.
     */
    private val preTxV2Type: ObjectType = ObjectTypeFactory.objectType("PreTxV2")

    public val type: ObjectType
      get() = preTxV2Type
  }
}
