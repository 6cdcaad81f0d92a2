/*
 * Builds a TitleFields.Genre2 by passing the reader to its constructor; Brand2GenreItemReader
 * calls it once per list element.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Brand2GenreObjectReader :
        Function1<ResponseReader, TitleFields.Genre2> {
    override fun invoke(reader: ResponseReader): TitleFields.Genre2 = TitleFields.Genre2(reader)
}
