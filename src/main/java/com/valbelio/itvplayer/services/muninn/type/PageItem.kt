/*
 * Holds one Apollo ObjectType named "PageItem", built once in the companion and reused on each
 * read.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class PageItem {
  public companion object {
    private val pageItemType: ObjectType = ObjectType.Builder("PageItem").build()

    public val type: ObjectType
      get() = pageItemType
  }
}
