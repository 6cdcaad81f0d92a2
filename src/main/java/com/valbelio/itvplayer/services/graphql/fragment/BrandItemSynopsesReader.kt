/*
 * Wraps the Synopses4 companion factory in a function value so it can be passed as a nested-object
 * reader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields.Synopses4

object BrandItemSynopsesReader : Function1<ResponseReader, Synopses4> {
  override fun invoke(reader: ResponseReader): Synopses4 = Synopses4.invoke(reader)
}
