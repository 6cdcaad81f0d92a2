package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import unnamed.ListFactory
import unnamed.MessagingHelper

public class Episode {
  public companion object {
    private val episodeImageType: CompiledArgumentDefinition =
        MessagingHelper.createArgumentDefinition("imageType")

    /**
     * Reads Title.type, so Title initialises first; Title must never read Episode back or the
     * startup would cycle.
     */
    private val episodeType: ObjectType =
        ObjectType.Builder("Episode").interfaces(ListFactory.listOf(Title.type)).build()

    public val type: ObjectType
      get() = episodeType

    public val __imageUrl_imageType: CompiledArgumentDefinition
      get() = episodeImageType
  }
}
