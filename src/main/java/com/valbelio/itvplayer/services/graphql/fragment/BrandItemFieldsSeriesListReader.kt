/*
 * Reads one element of a list field: Apollo reads the item as a nested object, and
 * BrandItemFieldsSeriesReader turns it into a Series.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object BrandItemFieldsSeriesListReader : Function1<ResponseReader.ListItemReader, BrandItemFields.Series> {
  override fun invoke(reader: ResponseReader.ListItemReader): BrandItemFields.Series =
      reader.readObject(BrandItemFieldsSeriesReader)
}
