/*
 * Converts EventRequestBody to and from a JSON object that holds an api_key string and an events
 * array whose elements are EventItemBody objects. The array goes through a Moshi list adapter
 * built from a parameterized type, which in turn uses the adapter Moshi resolves for
 * EventItemBody. As in the other body adapters, fromJson accepts keys in any order, skips unknown
 * ones and throws on null or absent fields. toJson writes api_key before events.
 */
package com.valbelio.itvplayer.services.amplitude

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "api_key",
        "events",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "apiKey",
    )

    /**
     * The element type must be named through Types.newParameterizedType because a class literal
     * alone cannot carry the list's type argument.
     */
    private val eventItemListAdapter: JsonAdapter<List<EventItemBody>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                EventItemBody::class.java,
            ),
            emptySet(),
            "events",
        )

    override fun fromJson(reader: JsonReader): EventRequestBody {
        reader.beginObject()
        var apiKey: String? = null
        var events: List<EventItemBody>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    apiKey = stringAdapter.fromJson(reader)
                    if (apiKey == null) {
                        throw Util.unexpectedNull(
                            "apiKey",
                            "api_key",
                            reader,
                        )
                    }
                }
                1 -> {
                    // An empty array yields an empty list and passes this check; only a JSON null
                    // or a missing events key throws.
                    events = eventItemListAdapter.fromJson(reader)
                    if (events == null) {
                        throw Util.unexpectedNull("events", "events", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (apiKey == null) {
            throw Util.missingProperty("apiKey", "api_key", reader)
        }
        if (events == null) {
            throw Util.missingProperty("events", "events", reader)
        }
        return EventRequestBody(
            apiKey = apiKey,
            events = events,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EventRequestBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("api_key")
        stringAdapter.toJson(writer, value_.apiKey)
        writer.name("events")
        // Each element is written through the element adapter, so an empty list produces
        // "events":[].
        eventItemListAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    /**
     * 38 is 21 prefix characters, 16 for EventRequestBody and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("EventRequestBody")
        append(')')
    }
}
