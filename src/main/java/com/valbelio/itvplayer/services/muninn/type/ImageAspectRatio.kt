/*
 * Describes the ImageAspectRatio scalar, which generated models read as a Kotlin String.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "ImageAspectRatio", held as kotlin.String.
 */
public class ImageAspectRatio {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ImageAspectRatio", "kotlin.String")
  }
}
