/*
 * Parses one TitleItem object by forwarding the response reader to TitleItem's invoke, in the form
 * of a reader function.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object AsTitleCollectionItemTitleItemReader : Function1<ResponseReader,
    CollectionItemFields.TitleItem> {
  override fun invoke(responseReader: ResponseReader): CollectionItemFields.TitleItem =
      CollectionItemFields.TitleItem.invoke(responseReader)
}
