/*
 * Exposes one Apollo ObjectType named "Tab", created once in the companion and then reused.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.ObjectType

public class Tab {
  public companion object {
    private val tabType: ObjectType = ObjectType.Builder("Tab").build()

    public val type: ObjectType
      get() = tabType
  }
}
