/*
 * Reads one category list element as a raw string and turns it into a Category value through
 * Category.safeValueOf.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.Category

object AsFilmCategoriesReader : (ResponseReader.ListItemReader) -> Category {
  override fun invoke(reader: ResponseReader.ListItemReader): Category =
      Category.safeValueOf(reader.readString())
}
