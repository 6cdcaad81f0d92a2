/*
 * Describes the TargetedContainerId scalar. It is held as Any, so fields of this type reach Kotlin
 * code untyped.
 */
package com.valbelio.itvplayer.services.muninn.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * GraphQL scalar "TargetedContainerId", held as kotlin.Any.
 */
public class TargetedContainerId {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("TargetedContainerId", "kotlin.Any")
  }
}
