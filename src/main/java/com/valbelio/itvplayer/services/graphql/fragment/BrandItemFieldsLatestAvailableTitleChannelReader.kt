/*
 * Singleton function object that builds a BrandItemFields.Channel1 from a reader, the same type
 * BrandItemFieldsChannel1Mapper produces.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object BrandItemFieldsLatestAvailableTitleChannelReader : Function1<ResponseReader,
    BrandItemFields.Channel1> {
  override fun invoke(reader: ResponseReader): BrandItemFields.Channel1 = BrandItemFields.Channel1(reader)
}
