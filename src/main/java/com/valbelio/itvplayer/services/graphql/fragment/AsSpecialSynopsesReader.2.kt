/*
 * Exposes TitleFields.Synopses7.invoke as a function object that reads a Synopses7 from a
 * ResponseReader.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSpecialSynopsesReader : Function1<ResponseReader, TitleFields.Synopses7> {
  override fun invoke(reader: ResponseReader): TitleFields.Synopses7 = TitleFields.Synopses7.invoke(reader)
}
