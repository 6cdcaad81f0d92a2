/*
 * Exposes TitleFields.EarliestAvailableSeries.invoke as a stateless function object that reads an
 * EarliestAvailableSeries from a ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrandEarliestAvailableSeriesReader : Function1<ResponseReader, TitleFields.EarliestAvailableSeries> {
  override fun invoke(reader: ResponseReader): TitleFields.EarliestAvailableSeries =
      TitleFields.EarliestAvailableSeries.invoke(reader)
}
