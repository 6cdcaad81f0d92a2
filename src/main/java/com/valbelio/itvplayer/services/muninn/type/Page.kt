/*
 * Exposes one Apollo ObjectType named "Page", created once in the companion and then reused.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class Page {
  public companion object {
    private val pageType: ObjectType = ObjectType.Builder("Page").build()

    public val type: ObjectType
      get() = pageType
  }
}
