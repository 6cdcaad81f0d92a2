/*
 * Holds the Special ObjectType and the imageType argument definition of its imageUrl field, both
 * built once in the companion.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Special {
  public companion object {
    private val specialImageType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("imageType").build()

    /**
     * Reading Title.type initializes Title's companion first, so Special is built as an ObjectType
     * that implements Title.
     */
    private val specialType: ObjectType =
        ObjectType.Builder("Special").interfaces(listOf(Title.type)).build()

    public val type: ObjectType
      get() = specialType

    public val __imageUrl_imageType: CompiledArgumentDefinition
      get() = specialImageType
  }
}
