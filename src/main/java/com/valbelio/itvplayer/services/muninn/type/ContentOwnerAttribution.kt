/*
 * Holds one Apollo ObjectType named "ContentOwnerAttribution", built once in the companion and
 * returned unchanged by type.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class ContentOwnerAttribution {
  public companion object {
    private val contentOwnerAttributionType: ObjectType =
        ObjectType.Builder("ContentOwnerAttribution").build()

    public val type: ObjectType
      get() = contentOwnerAttributionType
  }
}
