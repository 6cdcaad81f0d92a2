/*
 * Reads one list element as a string and maps it to a Category through Category.safeValueOf,
 * pairing with the rawValue strings CategoriesWriter emits.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.Category

internal object CategoryReader : (ResponseReader.ListItemReader) -> Category {
  override fun invoke(`reader`: ResponseReader.ListItemReader): Category = Category.safeValueOf(reader.readString())
}
