package com.valbelio.itvplayer.services.graphql.adapter

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.valbelio.itvplayer.utils.time.TimeUtils

import java.text.ParseException

/**
 * Decodes GraphQL date/time scalars given as ISO 8601 text into a [Long] via [TimeUtils],
 * and encodes a [Long] back as UTC ISO 8601 text.
 */
class DateTimeCustomTypeAdapter(val timeUtils: TimeUtils) : CustomTypeAdapter<Long> {

    override fun decode(value: CustomTypeValue<*>): Long {
        return try {
            // String templating turns any scalar into text, so a null value reaches convertIso8601
            // as "null".
            val text = "${value.value}"
            return timeUtils.convertIso8601(text)
        } catch (exception: ParseException) {
            // Parse failures are rethrown unchecked and keep the original as the cause.
            throw RuntimeException(exception)
        }
    }

    override fun encode(value: Long): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(timeUtils.formatToUtc(value, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
    }
}
