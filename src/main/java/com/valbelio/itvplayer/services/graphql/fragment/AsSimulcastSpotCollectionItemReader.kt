/*
 * Wraps the AsSimulcastSpotCollectionItem companion factory in a function value. Callers can then
 * pass it anywhere a function from a response reader to that object is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.AsSimulcastSpotCollectionItem

object AsSimulcastSpotCollectionItemReader : Function1<ResponseReader, AsSimulcastSpotCollectionItem>
    {
  override fun invoke(reader: ResponseReader): AsSimulcastSpotCollectionItem =
      AsSimulcastSpotCollectionItem.invoke(reader)
}
