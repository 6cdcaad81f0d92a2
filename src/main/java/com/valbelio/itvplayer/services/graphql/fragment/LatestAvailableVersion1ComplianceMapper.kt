/*
 * Wraps the TitleFields.Compliance constructor as a stateless function object, usable wherever a
 * ResponseReader-to-Compliance function is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object LatestAvailableVersion1ComplianceMapper :
    Function1<ResponseReader, TitleFields.Compliance> {
  override fun invoke(reader: ResponseReader): TitleFields.Compliance =
      TitleFields.Compliance(reader)
}
