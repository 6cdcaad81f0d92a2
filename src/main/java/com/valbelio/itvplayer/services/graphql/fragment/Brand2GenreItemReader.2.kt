/*
 * Reads one element of a genres list as a nested object and passes its fields to
 * Brand2GenreObjectReader, yielding a TitleFields.Genre2.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand2GenreItemReader :
        Function1<ResponseReader.ListItemReader, TitleFields.Genre2> {
    override fun invoke(reader: ResponseReader.ListItemReader): TitleFields.Genre2 = reader.readObject<TitleFields.Genre2> { reader ->
        Brand2GenreObjectReader.invoke(reader)
    }
}
