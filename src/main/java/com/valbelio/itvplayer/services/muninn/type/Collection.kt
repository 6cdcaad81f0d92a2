/*
 * Holds the Collection ObjectType and the filter and limit argument definitions of its items
 * field, all created once when the companion is first touched.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Collection {
  public companion object {
    private val collectionFilter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    private val collectionLimit: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("limit").build()

    private val collectionType: ObjectType = ObjectType.Builder("Collection").build()

    public val type: ObjectType
      get() = collectionType

    public val __items_filter: CompiledArgumentDefinition
      get() = collectionFilter

    /**
     * Both items getters belong to the same field, and only the argument name differs between
     * them.
     */
    public val __items_limit: CompiledArgumentDefinition
      get() = collectionLimit
  }
}
