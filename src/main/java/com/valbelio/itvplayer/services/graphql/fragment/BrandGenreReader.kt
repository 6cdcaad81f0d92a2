/*
 * Parses one Genre object by forwarding the response reader to Genre's invoke, as a reader
 * function.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object BrandGenreReader : Function1<ResponseReader, CollectionItemFields.Genre> {
  override fun invoke(responseReader: ResponseReader): CollectionItemFields.Genre =
      CollectionItemFields.Genre.invoke(responseReader)
}
