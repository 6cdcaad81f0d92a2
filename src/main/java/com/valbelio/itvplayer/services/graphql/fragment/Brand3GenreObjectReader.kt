/*
 * Builds a TitleFields.Genre3 by passing the reader to its constructor; Brand3GenreItemReader
 * calls it once per list element.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand3GenreObjectReader : Function1<ResponseReader, TitleFields.Genre3> {
    override fun invoke(reader: ResponseReader): TitleFields.Genre3 = TitleFields.Genre3(reader)
}
