/*
 * Wraps CollectionItemFields.Synopses3.invoke as one shared function object, passing the reader
 * through and returning the parsed Synopses3 unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleItemSynopsesReader : Function1<ResponseReader, CollectionItemFields.Synopses3> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.Synopses3 =
      CollectionItemFields.Synopses3.invoke(reader)
}
