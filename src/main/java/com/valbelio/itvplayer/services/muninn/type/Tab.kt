package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class Tab {
  public companion object {
    /**
     * Private backing val, so every caller sees the same instance.
     */
    private val tabType: ObjectType = ObjectTypeFactory.objectType("Tab")

    public val type: ObjectType
      get() = tabType
  }
}
