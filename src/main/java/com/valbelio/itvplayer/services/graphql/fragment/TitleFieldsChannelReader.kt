/*
 * Despite its name, this yields a Channel1, delegating to TitleFields.Channel1.invoke as a
 * stateless singleton function value.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsChannelReader : Function1<ResponseReader, TitleFields.Channel1> {
  override fun invoke(reader: ResponseReader): TitleFields.Channel1 =
      TitleFields.Channel1.invoke(reader)
}
