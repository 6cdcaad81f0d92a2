/*
 * Exposes TitleFields.LatestAvailableVersion7.invoke as a stateless function object, so it can be
 * passed wherever a ResponseReader function is expected.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsSpecialLatestAvailableVersionReader : Function1<ResponseReader,
    TitleFields.LatestAvailableVersion7> {
  override fun invoke(reader: ResponseReader): TitleFields.LatestAvailableVersion7 =
      TitleFields.LatestAvailableVersion7.invoke(reader)
}
