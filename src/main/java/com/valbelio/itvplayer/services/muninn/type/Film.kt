/*
 * Holds the Film ObjectType and the imageType argument definition of its imageUrl field, both
 * built once in the companion.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Film {
  public companion object {
    private val filmImageType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("imageType").build()

    /**
     * Reading Title.type initializes Title's companion first, so Film's type is built declaring
     * Title among its interfaces.
     */
    private val filmType: ObjectType =
        ObjectType.Builder("Film").interfaces(listOf(Title.type)).build()

    public val type: ObjectType
      get() = filmType

    public val __imageUrl_imageType: CompiledArgumentDefinition
      get() = filmImageType
  }
}
