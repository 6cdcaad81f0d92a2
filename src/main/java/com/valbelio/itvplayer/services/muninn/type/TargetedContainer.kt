/*
 * Holds the TargetedContainer ObjectType and the platform argument definition of its
 * platformSpecificDisplayType field, each created once when the companion first initializes.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class TargetedContainer {
  public companion object {
    private val targetedContainerPlatform: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("platform").build()

    private val targetedContainerType: ObjectType =
        ObjectType.Builder("TargetedContainer").build()

    public val type: ObjectType
      get() = targetedContainerType

    /**
     * A separate instance from SubsequentJourney's platform definition, even though both carry the
     * argument name platform.
     */
    public val __platformSpecificDisplayType_platform: CompiledArgumentDefinition
      get() = targetedContainerPlatform
  }
}
