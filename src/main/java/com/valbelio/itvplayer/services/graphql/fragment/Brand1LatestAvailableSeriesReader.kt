/*
 * Wraps the LatestAvailableSeries1 factory as a function value, so a ResponseReader for that
 * nested object yields one LatestAvailableSeries1.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand1LatestAvailableSeriesReader : Function1<ResponseReader, TitleFields.LatestAvailableSeries1> {
  override fun invoke(reader: ResponseReader) = TitleFields.LatestAvailableSeries1.invoke(reader)
}
