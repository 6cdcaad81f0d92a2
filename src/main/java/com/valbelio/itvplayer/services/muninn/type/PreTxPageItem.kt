/*
 * Holds one Apollo ObjectType named "PreTxPageItem", built once in the companion and reused on
 * each read.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class PreTxPageItem {
  public companion object {
    private val preTxPageItemType: ObjectType = ObjectType.Builder("PreTxPageItem").build()

    public val type: ObjectType
      get() = preTxPageItemType
  }
}
