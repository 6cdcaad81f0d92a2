/*
 * Reads and writes an EventItemBody as a JSON object with the keys user_id, device_id, event_type
 * and event_properties. fromJson walks the object key by key and keeps each matched value in a
 * local variable. It checks that all four were seen only after the closing brace, so the keys may
 * come in any order. The nested event_properties object goes through the adapter Moshi supplies
 * for EventProperties, and toJson writes the same four keys in a fixed order.
 */
package com.valbelio.itvplayer.services.amplitude

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventItemBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventItemBody>() {
    /**
     * selectName returns the index of the matched name in this list, so branches 0 to 3 in
     * fromJson depend on this order; reordering the names without the when branches would swap
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "device_id",
        "event_type",
        "event_properties",
    )

    /**
     * One String adapter serves all three string fields; "userId" is only the field label passed
     * to Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId",
    )

    private val eventPropertiesAdapter: JsonAdapter<EventProperties> =
        moshi.adapter(
            EventProperties::class.java,
            emptySet(),
            "eventProperties",
        )

    override fun fromJson(reader: JsonReader): EventItemBody {
        reader.beginObject()
        var userId: String? = null
        var deviceId: String? = null
        var eventType: String? = null
        var eventProperties: EventProperties? = null
        // A key repeated in the input overwrites the earlier value, because each branch just
        // reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    // A JSON null for a key that is present fails here at once, while an absent
                    // key fails only after the object ends.
                    if (userId == null) {
                        throw Util.unexpectedNull(
                            "userId",
                            "user_id",
                            reader,
                        )
                    }
                }
                1 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) {
                        throw Util.unexpectedNull(
                            "deviceId",
                            "device_id",
                            reader,
                        )
                    }
                }
                2 -> {
                    eventType = stringAdapter.fromJson(reader)
                    if (eventType == null) {
                        throw Util.unexpectedNull(
                            "eventType",
                            "event_type",
                            reader,
                        )
                    }
                }
                3 -> {
                    eventProperties = eventPropertiesAdapter.fromJson(reader)
                    if (eventProperties == null) {
                        throw Util.unexpectedNull(
                            "eventProperties",
                            "event_properties",
                            reader,
                        )
                    }
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader in step; for example,
                    // "extra":1 inside the object is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so an object lacking any of the four keys throws even
        // when the others parsed.
        if (userId == null) {
            throw Util.missingProperty(
                "userId",
                "user_id",
                reader,
            )
        }
        if (deviceId == null) {
            throw Util.missingProperty(
                "deviceId",
                "device_id",
                reader,
            )
        }
        if (eventType == null) {
            throw Util.missingProperty(
                "eventType",
                "event_type",
                reader,
            )
        }
        if (eventProperties == null) {
            throw Util.missingProperty(
                "eventProperties",
                "event_properties",
                reader,
            )
        }
        return EventItemBody(
            userId = userId,
            deviceId = deviceId,
            eventType = eventType,
            eventProperties = eventProperties,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EventItemBody?,
    ) {
        // A null body is rejected here; callers who need a JSON null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(
            writer,
            value_.userId,
        )
        writer.name("device_id")
        stringAdapter.toJson(
            writer,
            value_.deviceId,
        )
        writer.name("event_type")
        stringAdapter.toJson(
            writer,
            value_.eventType,
        )
        writer.name("event_properties")
        eventPropertiesAdapter.toJson(
            writer,
            value_.eventProperties,
        )
        writer.endObject()
    }

    /**
     * A capacity of 35 is the exact length: 21 characters for the prefix, 13 for EventItemBody and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("EventItemBody")
        append(')')
    }
}
