/*
 * Holds Title as an InterfaceType rather than an ObjectType, plus its imageUrl field's imageType
 * argument. Episode, Film and Special list this type among their interfaces, and each keeps its
 * own imageType definition.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

public class Title {
  public companion object {
    private val titleImageType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("imageType").build()

    private val titleType: InterfaceType = InterfaceType.Builder("Title").build()

    public val type: InterfaceType
      get() = titleType

    public val __imageUrl_imageType: CompiledArgumentDefinition
      get() = titleImageType
  }
}
