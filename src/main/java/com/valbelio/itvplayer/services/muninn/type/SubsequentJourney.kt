/*
 * Holds the SubsequentJourney ObjectType and the platform argument definition of its
 * destinationUrl field, both built once in the companion.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class SubsequentJourney {
  public companion object {
    private val subsequentJourneyPlatform: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("platform").build()

    private val subsequentJourneyType: ObjectType =
        ObjectType.Builder("SubsequentJourney").build()

    public val type: ObjectType
      get() = subsequentJourneyType

    /**
     * Pairs the destinationUrl field with its platform argument; TargetedContainer builds its own
     * separate platform definition.
     */
    public val __destinationUrl_platform: CompiledArgumentDefinition
      get() = subsequentJourneyPlatform
  }
}
