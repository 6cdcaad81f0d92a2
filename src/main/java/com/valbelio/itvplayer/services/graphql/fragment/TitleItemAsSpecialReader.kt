/*
 * Wraps CollectionItemFields.AsSpecial.invoke as a single function object, handing the reader
 * through and returning its parsed AsSpecial unchanged.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleItemAsSpecialReader : Function1<ResponseReader, CollectionItemFields.AsSpecial> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.AsSpecial =
      CollectionItemFields.AsSpecial.invoke(reader)
}
