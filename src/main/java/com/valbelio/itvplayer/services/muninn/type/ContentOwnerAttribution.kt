package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType
import unnamed.ObjectTypeFactory

public class ContentOwnerAttribution {
  public companion object {
    /**
     * Initialised once; every access to type returns this same object.
     */
    private val contentOwnerAttributionType: ObjectType =
        ObjectTypeFactory.objectType("ContentOwnerAttribution")

    public val type: ObjectType
      get() = contentOwnerAttributionType
  }
}
