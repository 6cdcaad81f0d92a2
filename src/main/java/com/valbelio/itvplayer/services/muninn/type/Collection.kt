package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import unnamed.MessagingHelper
import unnamed.ObjectTypeFactory

public class Collection {
  public companion object {
    /**
     * Both definitions belong to the items field, whose two arguments are "filter" and "limit".
     */
    private val collectionFilter: CompiledArgumentDefinition =
        MessagingHelper.createArgumentDefinition("filter")

    private val collectionLimit: CompiledArgumentDefinition =
        MessagingHelper.createArgumentDefinition("limit")

    private val collectionType: ObjectType = ObjectTypeFactory.objectType("Collection")

    public val type: ObjectType
      get() = collectionType

    public val __items_filter: CompiledArgumentDefinition
      get() = collectionFilter

    /**
     * The suffix matches the string passed in: __items_limit returns the "limit" definition.
     */
    public val __items_limit: CompiledArgumentDefinition
      get() = collectionLimit
  }
}
