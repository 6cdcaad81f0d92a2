/*
 * Reads one MerchandisingTag object through TitleFields.MerchandisingTag.invoke.
 * TitleFieldsMerchandisingTagsReader reuses this singleton for every list element.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object TitleFieldsMerchandisingTagReader : Function1<ResponseReader, TitleFields.MerchandisingTag> {
  override fun invoke(reader: ResponseReader): TitleFields.MerchandisingTag =
      TitleFields.MerchandisingTag.invoke(reader)
}
