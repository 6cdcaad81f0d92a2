/*
 * Holds the Apollo ObjectType for Brand plus three argument definitions, each built once when the
 * companion first initializes. The double-underscore getters pair a field name with one argument
 * name and return the stored instance, so repeated reads give the same object.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Brand {
  public companion object {
    private val brandFilter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    private val brandImageType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("imageType").build()

    private val brandSortBy: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sortBy").build()

    private val brandType: ObjectType = ObjectType.Builder("Brand").build()

    public val type: ObjectType
      get() = brandType

    /**
     * The genres field's filter argument, a separate instance from the filter definitions Query
     * builds, though all share the name filter.
     */
    public val __genres_filter: CompiledArgumentDefinition
      get() = brandFilter

    public val __imageUrl_imageType: CompiledArgumentDefinition
      get() = brandImageType

    public val __series_sortBy: CompiledArgumentDefinition
      get() = brandSortBy
  }
}
