/*
 * Parses a LinkedTitle from a ResponseReader by delegating straight to
 * CollectionItemFields.LinkedTitle.invoke, so all field handling lives there.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LinkedTitleReader : (ResponseReader) -> CollectionItemFields.LinkedTitle {
  override fun invoke(`reader`: ResponseReader): CollectionItemFields.LinkedTitle = CollectionItemFields.LinkedTitle.invoke(reader)
}
