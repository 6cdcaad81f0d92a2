/*
 * Converts the sports homepage rail response into SportsRailQuery objects and back. Data reads the
 * required sportsHomepage list and hands each element to SportsHomepage. That adapter first scans
 * the element for __typename alone. Then, for each of the Clip, Longform and Live type conditions
 * that the typename satisfies, it rewinds the reader and parses the whole element again with the
 * matching fragment adapter. Writing runs the other way: the typename goes first, followed by the
 * fields of every fragment that is present.
 */
package com.valbelio.itvplayer.services.shortform.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.valbelio.itvplayer.services.shortform.SportsRailQuery
import com.valbelio.itvplayer.services.shortform.fragment.ClipFields
import com.valbelio.itvplayer.services.shortform.fragment.ClipFieldsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.fragment.LiveFields
import com.valbelio.itvplayer.services.shortform.fragment.LiveFieldsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.shortform.fragment.LongformFields
import com.valbelio.itvplayer.services.shortform.fragment.LongformFieldsImpl_ResponseAdapter
import com.apollographql.apollo.api.missingField

object SportsRailQuery_ResponseAdapter {

    object SportsHomepage : Adapter<SportsRailQuery.SportsHomepage> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SportsRailQuery.SportsHomepage {
            var __typename: String? = null

            // Only __typename is selected in this loop; the other keys of the object are read
            // later by the fragment adapters after a rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            val __typename0 = __typename
            // Without a typename no type condition can be checked, so parsing stops here with an
            // IllegalStateException.
            if (__typename0 == null) {
                error("__typename was not found")
            }
            // Each fragment is read again from the start of the object when its type condition matches
            var clipFields: ClipFields? = null
            // The condition holds when the typename is "Clip"; for example, a typename of "Live"
            // leaves clipFields null.
            if (possibleTypes("Clip").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename0,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                // rewind returns to the start of the object so ClipFields sees every key,
                // including __typename, which the loop above already consumed.
                reader.rewind()
                clipFields = ClipFieldsImpl_ResponseAdapter.ClipFields.fromJson(reader, customScalarAdapters)
            }

            // Each of the three checks is independent of the others and does its own rewind, so
            // the order of these blocks does not affect what each fragment reads.
            var longformFields: LongformFields? = null
            if (possibleTypes("Longform").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename0,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                reader.rewind()
                longformFields = LongformFieldsImpl_ResponseAdapter.LongformFields.fromJson(reader, customScalarAdapters)
            }

            var liveFields: LiveFields? = null
            if (possibleTypes("Live").evaluate(
                    customScalarAdapters.falseVariables,
                    __typename0,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                reader.rewind()
                liveFields = LiveFieldsImpl_ResponseAdapter.LiveFields.fromJson(reader, customScalarAdapters)
            }

            // Any fragment whose condition failed stays null in the result.
            return SportsRailQuery.SportsHomepage(
                __typename0,
                clipFields,
                longformFields,
                liveFields
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SportsRailQuery.SportsHomepage
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Each present fragment writes its fields straight into the same JSON object after
            // __typename, without a key of its own, so the output is one flat object per element.
            value.clipFields?.let { ClipFieldsImpl_ResponseAdapter.ClipFields.toJson(writer, customScalarAdapters, it) }
            value.longformFields?.let { LongformFieldsImpl_ResponseAdapter.LongformFields.toJson(writer, customScalarAdapters, it) }
            value.liveFields?.let { LiveFieldsImpl_ResponseAdapter.LiveFields.toJson(writer, customScalarAdapters, it) }
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    object Data : Adapter<SportsRailQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SportsRailQuery.Data {
            var __sportsHomepage: List<SportsRailQuery.SportsHomepage>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each list element so that SportsHomepage can rewind it and
                    // read it more than once; list() expects a JSON array.
                    0 -> __sportsHomepage =
                        SportsRailQuery_ResponseAdapter.SportsHomepage.obj(true).list()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The list itself is required: a response without the sportsHomepage key throws here.
            return SportsRailQuery.Data(
                __sportsHomepage ?: throw missingField(reader, "sportsHomepage")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SportsRailQuery.Data
        ) {
            writer.name("sportsHomepage")
            // The same buffered object and list wrapping is used on write, so the two directions
            // match.
            SportsRailQuery_ResponseAdapter.SportsHomepage.obj(true).list()
                .toJson(writer, customScalarAdapters, value.sportsHomepage)
        }

        val RESPONSE_NAMES = listOf("sportsHomepage")
    }
}
