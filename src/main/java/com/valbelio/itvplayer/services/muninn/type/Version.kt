package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import unnamed.MessagingHelper
import unnamed.ObjectTypeFactory

public class Version {
  public companion object {
    private val versionFilter: CompiledArgumentDefinition =
        MessagingHelper.createArgumentDefinition("filter")

    private val versionType: ObjectType = ObjectTypeFactory.objectType("Version")

    public val type: ObjectType
      get() = versionType

    /**
     * This "filter" belongs to the variants field, separate from Query's versions filter despite
     * the shared name.
     */
    public val __variants_filter: CompiledArgumentDefinition
      get() = versionFilter
  }
}
