/*
 * Wraps CollectionItemFields.LatestAvailableVersion3.invoke as one shared function object, handing
 * the reader through and returning the parsed version object unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleItemLatestAvailableVersionReader : Function1<ResponseReader,
    CollectionItemFields.LatestAvailableVersion3> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.LatestAvailableVersion3 =
      CollectionItemFields.LatestAvailableVersion3.invoke(reader)
}
