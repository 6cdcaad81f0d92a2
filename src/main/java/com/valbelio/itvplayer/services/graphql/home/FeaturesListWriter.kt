package com.valbelio.itvplayer.services.graphql.home

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.valbelio.itvplayer.services.graphql.type.Feature

/** Writes the features variable as the raw enum values. */
internal class FeaturesListWriter(
  private val value: List<Feature>
) : InputFieldWriter.ListWriter {
  /**
   * Keeps list order; an empty list is written as an empty array.
   */
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
      value.forEach { listItemWriter.writeString(it.rawValue) }
    }
}
