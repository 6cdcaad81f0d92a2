/*
 * Converts duration scalars between GraphQL text and a Long, with TimeUtils doing both the parsing
 * and the formatting.
 */
package com.valbelio.itvplayer.services.graphql.adapter

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.valbelio.itvplayer.utils.time.TimeUtils

import java.text.ParseException

/**
 * Converts GraphQL duration scalars between their text form and a [Long] via [TimeUtils].
 */
class DurationCustomTypeAdapter(val timeUtils: TimeUtils) : CustomTypeAdapter<Long> {

    override fun decode(value: CustomTypeValue<*>): Long {
        return try {
            // The template stringifies whatever value is wrapped, so a null value reaches
            // convertDuration as the text "null".
            val text = "${value.value}"
            return timeUtils.convertDuration(text)
        } catch (exception: ParseException) {
            throw RuntimeException(exception)
        }
    }

    override fun encode(value: Long): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(timeUtils.encodeDuration(value))
    }
}
