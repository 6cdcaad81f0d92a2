/*
 * Wraps the EarliestAvailableSeries2 factory as a function value, so a ResponseReader for that
 * nested object yields one EarliestAvailableSeries2.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand2EarliestAvailableSeriesReader : Function1<ResponseReader, TitleFields.EarliestAvailableSeries2> {
  override fun invoke(reader: ResponseReader) = TitleFields.EarliestAvailableSeries2.invoke(reader)
}
