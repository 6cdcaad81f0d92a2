/*
 * Holds the Series ObjectType and the imageType argument definition of its imageUrl field, both
 * built once in the companion.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Series {
  public companion object {
    private val seriesImageType: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("imageType").build()

    /**
     * Unlike Episode, Film and Special, Series is built declaring no interfaces, so it is not
     * listed as implementing Title.
     */
    private val seriesType: ObjectType = ObjectType.Builder("Series").build()

    public val type: ObjectType
      get() = seriesType

    public val __imageUrl_imageType: CompiledArgumentDefinition
      get() = seriesImageType
  }
}
