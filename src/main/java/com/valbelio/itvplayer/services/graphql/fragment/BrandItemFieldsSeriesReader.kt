/*
 * Singleton function object that builds a BrandItemFields.Series from a reader;
 * BrandItemFieldsSeriesListReader uses it for each item.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object BrandItemFieldsSeriesReader : Function1<ResponseReader, BrandItemFields.Series> {
  override fun invoke(reader: ResponseReader): BrandItemFields.Series = BrandItemFields.Series(reader)
}
