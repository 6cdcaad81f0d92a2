package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import unnamed.MessagingHelper
import unnamed.ObjectTypeFactory

public class Brand {
  public companion object {
    /**
     * Each argument definition is its own instance, even where another type reuses the name
     * "filter".
     */
    private val brandFilter: CompiledArgumentDefinition =
        MessagingHelper.createArgumentDefinition("filter")

    private val brandImageType: CompiledArgumentDefinition =
        MessagingHelper.createArgumentDefinition("imageType")

    private val brandSortBy: CompiledArgumentDefinition =
        MessagingHelper.createArgumentDefinition("sortBy")

    private val brandType: ObjectType = ObjectTypeFactory.objectType("Brand")

    public val type: ObjectType
      get() = brandType

    /**
     * Getter names read __<field>_<argument>: this is the "filter" argument on the genres field.
     */
    public val __genres_filter: CompiledArgumentDefinition
      get() = brandFilter

    public val __imageUrl_imageType: CompiledArgumentDefinition
      get() = brandImageType

    public val __series_sortBy: CompiledArgumentDefinition
      get() = brandSortBy
  }
}
