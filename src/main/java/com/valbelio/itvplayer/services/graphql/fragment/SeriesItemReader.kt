/*
 * Builds a CollectionItemFields.SeriesItem from a ResponseReader by delegating entirely to
 * SeriesItem.invoke, with no reading done here.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SeriesItemReader : (ResponseReader) -> CollectionItemFields.SeriesItem {
  override fun invoke(`reader`: ResponseReader): CollectionItemFields.SeriesItem = CollectionItemFields.SeriesItem.invoke(reader)
}
