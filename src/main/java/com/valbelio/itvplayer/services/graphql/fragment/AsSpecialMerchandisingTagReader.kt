/*
 * Parses one MerchandisingTag2 object by forwarding the response reader to that type's invoke, so
 * readObject can take it as a function.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsSpecialMerchandisingTagReader : Function1<ResponseReader,
    CollectionItemFields.MerchandisingTag2> {
  override fun invoke(responseReader: ResponseReader):
      CollectionItemFields.MerchandisingTag2 =
          CollectionItemFields.MerchandisingTag2.invoke(responseReader)
}
