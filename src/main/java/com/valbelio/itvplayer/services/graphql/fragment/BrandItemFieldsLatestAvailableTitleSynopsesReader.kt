/*
 * Singleton function object that builds a BrandItemFields.Synopses1 from a reader, the type
 * BrandItemFieldsSynopses1Mapper also produces.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object BrandItemFieldsLatestAvailableTitleSynopsesReader : Function1<ResponseReader,
    BrandItemFields.Synopses1> {
  override fun invoke(reader: ResponseReader): BrandItemFields.Synopses1 = BrandItemFields.Synopses1(reader)
}
