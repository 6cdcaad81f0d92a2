/*
 * Function object that parses a Title from a ResponseReader via Title's invoke, the same parsing
 * TitleMapper uses.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object VersionTitleReader : Function1<ResponseReader, ProductionQuery.Title> {
    override fun invoke(reader: ResponseReader): ProductionQuery.Title {
        return ProductionQuery.Title.invoke(reader)
    }
}
