/*
 * Exposes TitleFields.Channel7.invoke as a function object that reads a Channel7 from a
 * ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSpecialChannelReader : Function1<ResponseReader, TitleFields.Channel7> {
  override fun invoke(reader: ResponseReader): TitleFields.Channel7 = TitleFields.Channel7.invoke(reader)
}
