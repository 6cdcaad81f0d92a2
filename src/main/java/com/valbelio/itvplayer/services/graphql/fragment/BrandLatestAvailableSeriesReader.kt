/*
 * Wraps the LatestAvailableSeries factory as a function value, so a ResponseReader for that nested
 * object yields one LatestAvailableSeries.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object BrandLatestAvailableSeriesReader : Function1<ResponseReader, TitleFields.LatestAvailableSeries> {
  override fun invoke(reader: ResponseReader) = TitleFields.LatestAvailableSeries.invoke(reader)
}
