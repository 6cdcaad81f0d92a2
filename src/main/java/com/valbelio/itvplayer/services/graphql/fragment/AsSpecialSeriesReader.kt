/*
 * Parses one Series2 object by passing the response reader straight to Series2's invoke, usable
 * wherever a reader function is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsSpecialSeriesReader : Function1<ResponseReader, CollectionItemFields.Series2> {
  override fun invoke(responseReader: ResponseReader):
      CollectionItemFields.Series2 = CollectionItemFields.Series2.invoke(responseReader)
}
