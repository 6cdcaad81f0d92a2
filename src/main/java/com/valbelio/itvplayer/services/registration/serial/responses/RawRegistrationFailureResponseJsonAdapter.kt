/*
 * Reads and writes a JSON object whose only known key is "validation_errors", handing the list
 * itself to a Moshi list adapter built once in the constructor. fromJson walks the object's names
 * through the options table, keeps the latest value for the key, skips any other name with its
 * value, and then builds the response. Both an explicit null and a missing key throw, so a parsed
 * response always carries a list. toJson writes the same key back and rejects a null response.
 */
package com.valbelio.itvplayer.services.registration.serial.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for parsing [RawRegistrationFailureResponse].
 */
class RawRegistrationFailureResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RawRegistrationFailureResponse>() {

    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("validation_errors")

    @JvmField
    val listOfRawRegistrationValidationErrorAdapter: JsonAdapter<List<RawRegistrationValidationError>> =
        moshi.adapter<List<RawRegistrationValidationError>>(
            Types.newParameterizedType(
                List::class.java,
                RawRegistrationValidationError::class.java
            ),
            emptySet(),
            "validationErrors"
        )

    override fun fromJson(reader: JsonReader): RawRegistrationFailureResponse {
        var validationErrors: List<RawRegistrationValidationError>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, 0 for "validation_errors", and -1 for
            // any other name; if the key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> validationErrors = listOfRawRegistrationValidationErrorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("validationErrors", "validation_errors", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The variable is still null here only when the key never appeared, because an explicit
        // null already threw while reading.
        return RawRegistrationFailureResponse(
            validationErrors ?: throw Util.missingProperty("validationErrors", "validation_errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RawRegistrationFailureResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validation_errors")
        listOfRawRegistrationValidationErrorAdapter.toJson(writer, value.validationErrors)
        writer.endObject()
    }

    /**
     * The string builder is presized to 52 characters.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("RawRegistrationFailureResponse")
        append(')')
    }
}
