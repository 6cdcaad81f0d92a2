/*
 * Reads one response list element as a string and turns it into a Category through
 * Category.safeValueOf.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.Category

object BrandCategoriesItemReader : Function1<ResponseReader.ListItemReader, Category> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): Category =
      Category.safeValueOf(listItemReader.readString())
}
