/*
 * Reads one element of a genres list as a nested object and passes its fields to
 * Brand3GenreObjectReader, yielding a TitleFields.Genre3.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand3GenreItemReader :
        Function1<ResponseReader.ListItemReader, TitleFields.Genre3> {
    override fun invoke(reader: ResponseReader.ListItemReader): TitleFields.Genre3 = reader.readObject<TitleFields.Genre3> { reader ->
        Brand3GenreObjectReader.invoke(reader)
    }
}
