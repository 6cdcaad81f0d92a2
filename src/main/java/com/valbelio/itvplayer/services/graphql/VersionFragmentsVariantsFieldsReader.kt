/*
 * Function object that parses the VariantsFields fragment from a ResponseReader by calling
 * VariantsFields' invoke.
 */
package com.valbelio.itvplayer.services.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.fragment.VariantsFields

object VersionFragmentsVariantsFieldsReader :
    Function1<ResponseReader, VariantsFields> {
    override fun invoke(reader: ResponseReader): VariantsFields {
        return VariantsFields.invoke(reader)
    }
}
