/*
 * Holds the Version ObjectType and the filter argument definition of its variants field, both
 * created once when the companion first initializes and returned unchanged by the getters.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Version {
  public companion object {
    private val versionFilter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    private val versionType: ObjectType = ObjectType.Builder("Version").build()

    public val type: ObjectType
      get() = versionType

    public val __variants_filter: CompiledArgumentDefinition
      get() = versionFilter
  }
}
