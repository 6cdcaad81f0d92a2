/*
 * Parses one LatestAvailableVersion2 object by forwarding the response reader to that type's
 * invoke, giving it the shape of a reader function.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsSpecialLatestAvailableVersionReader : Function1<ResponseReader,
    CollectionItemFields.LatestAvailableVersion2> {
  override fun invoke(responseReader: ResponseReader):
      CollectionItemFields.LatestAvailableVersion2 =
          CollectionItemFields.LatestAvailableVersion2.invoke(responseReader)
}
