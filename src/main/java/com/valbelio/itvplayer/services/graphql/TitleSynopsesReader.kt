/*
 * Function object that parses a Synopses1 via its invoke, the same path Synopses1Mapper takes.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object TitleSynopsesReader : Function1<ResponseReader, ProductionQuery.Synopses1> {
    override fun invoke(reader: ResponseReader): ProductionQuery.Synopses1 {
        return ProductionQuery.Synopses1.invoke(reader)
    }
}
