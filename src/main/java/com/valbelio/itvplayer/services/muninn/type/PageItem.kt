package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class PageItem {
  public companion object {
    /**
     * Private backing val keeps this instance fixed for all callers.
     */
    private val pageItemType: ObjectType = ObjectTypeFactory.objectType("PageItem")

    public val type: ObjectType
      get() = pageItemType
  }
}
