/*
 * Turns one string list item into a Category by reading the string from the item reader and
 * passing it to Category.safeValueOf.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.Category

object `CollectionItemFields$Brand4$Companion$invoke$1$categories$1` :
    Function1<ResponseReader.ListItemReader, Category> {
  override fun invoke(reader: ResponseReader.ListItemReader): Category =
      reader.readString().let { Category.safeValueOf(it) }
}
