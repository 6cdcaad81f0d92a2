/*
 * Adapts the Genre4 invoke parser into a function value that readObject can call to build one
 * Genre4 from a response.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsSpecialGenreReader : Function1<ResponseReader, CollectionItemFields.Genre4> {
  override fun invoke(responseReader: ResponseReader):
      CollectionItemFields.Genre4 = CollectionItemFields.Genre4.invoke(responseReader)
}
