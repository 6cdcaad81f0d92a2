/*
 * Wraps the EarliestAvailableSeries1 factory as a function value, so a ResponseReader for that
 * nested object yields one EarliestAvailableSeries1.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand1EarliestAvailableSeriesReader : Function1<ResponseReader, TitleFields.EarliestAvailableSeries1> {
  override fun invoke(reader: ResponseReader) = TitleFields.EarliestAvailableSeries1.invoke(reader)
}
