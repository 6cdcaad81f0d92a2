/*
 * Reads a Series1 value from a ResponseReader by passing the reader unchanged to
 * CollectionItemFields.Series1.invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SeriesReader : (ResponseReader) -> CollectionItemFields.Series1 {
  override fun invoke(`reader`: ResponseReader): CollectionItemFields.Series1 = CollectionItemFields.Series1.invoke(reader)
}
