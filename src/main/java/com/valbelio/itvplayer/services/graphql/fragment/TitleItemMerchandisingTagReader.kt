/*
 * Wraps CollectionItemFields.MerchandisingTag3.invoke as one shared function object that parses a
 * single merchandising tag from the reader it is given.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleItemMerchandisingTagReader : Function1<ResponseReader, CollectionItemFields.MerchandisingTag3> {
  override fun invoke(reader: ResponseReader): CollectionItemFields.MerchandisingTag3 =
      CollectionItemFields.MerchandisingTag3.invoke(reader)
}
