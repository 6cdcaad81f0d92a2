package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class PreTxPageItem {
  public companion object {
    /**
     * Created on first class use and shared by all readers of type.
     */
    private val preTxPageItemType: ObjectType = ObjectTypeFactory.objectType("PreTxPageItem")

    public val type: ObjectType
      get() = preTxPageItemType
  }
}
