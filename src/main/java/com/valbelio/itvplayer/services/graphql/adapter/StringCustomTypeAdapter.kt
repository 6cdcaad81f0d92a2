/*
 * Decoding gives the wrapped value's string form and encoding wraps the string unchanged, so a
 * string survives a round trip as is.
 */
package com.valbelio.itvplayer.services.graphql.adapter

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

import java.text.ParseException

/**
 * Passes GraphQL custom scalars through as plain strings.
 */
class StringCustomTypeAdapter() : CustomTypeAdapter<String> {

    override fun decode(value: CustomTypeValue<*>): String {
        return try {
            // The template calls toString on the wrapped value, so numbers or booleans decode to
            // their text.
            return "${value.value}"
        } catch (exception: ParseException) {
            throw RuntimeException(exception)
        }
    }

    override fun encode(value: String): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(value)
    }
}
