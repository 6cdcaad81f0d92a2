/*
 * Despite the plural name, this yields a Synopses1, delegating the ResponseReader to
 * TitleFields.Synopses1.invoke from a singleton function value.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsSynopsesReader : Function1<ResponseReader, TitleFields.Synopses1> {
  override fun invoke(reader: ResponseReader): TitleFields.Synopses1 =
      TitleFields.Synopses1.invoke(reader)
}
