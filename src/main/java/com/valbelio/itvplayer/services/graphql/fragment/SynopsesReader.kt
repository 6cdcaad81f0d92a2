/*
 * Produces a Synopses1 from a ResponseReader by forwarding the reader unchanged to
 * CollectionItemFields.Synopses1.invoke.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SynopsesReader : (ResponseReader) -> CollectionItemFields.Synopses1 {
  override fun invoke(`reader`: ResponseReader): CollectionItemFields.Synopses1 = CollectionItemFields.Synopses1.invoke(reader)
}
