/*
 * Holds the Episode ObjectType and the imageType argument definition of its imageUrl field, both
 * built once in the companion.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Episode {
  public companion object {
    private val episodeImageType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("imageType").build()

    /**
     * Reading Title.type forces Title's companion to initialize before Episode's type is built, so
     * Episode is declared as implementing Title.
     */
    private val episodeType: ObjectType =
        ObjectType.Builder("Episode").interfaces(listOf(Title.type)).build()

    public val type: ObjectType
      get() = episodeType

    public val __imageUrl_imageType: CompiledArgumentDefinition
      get() = episodeImageType
  }
}
