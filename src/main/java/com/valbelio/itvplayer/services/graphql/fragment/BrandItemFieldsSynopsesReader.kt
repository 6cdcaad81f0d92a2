/*
 * Singleton function object that builds a BrandItemFields.Synopses from a reader, for call sites
 * that take a reader function.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object BrandItemFieldsSynopsesReader : Function1<ResponseReader, BrandItemFields.Synopses> {
  override fun invoke(reader: ResponseReader): BrandItemFields.Synopses = BrandItemFields.Synopses(reader)
}
