package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

data class TitleFields(
    val __typename: String,
    val legacyId: String?,
    val merchandisingTags: List<MerchandisingTag>
) : GraphqlFragment {

    interface TitleFieldTitle {

        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * __typename defaults to "Version", so callers building this by hand need not pass it.
     */
    data class LatestAvailableVersion5(
        val __typename: String = "Version",
        val legacyId: String,
        val duration: Long?,
        val playlistUrl: String,
        val compliance: Compliance2?,
        val availability: List<Availability2>,
        val linearContent: Boolean,
        val visuallySigned: Boolean?,
        val scheduleEvent: ScheduleEvent2?,
        val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Indexes 1 to 3 must stay entries built with forCustomType; reordering
            // RESPONSE_FIELDS makes these casts fail at runtime.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, duration)
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, playlistUrl)
            writer.writeObject(RESPONSE_FIELDS[4], compliance?.marshaller())
            // A null list writes no items, since iteration is guarded by value?.
            writer.writeList(RESPONSE_FIELDS[5], availability) { value, listItemWriter ->
                value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
            }
            writer.writeBoolean(RESPONSE_FIELDS[6], linearContent)
            writer.writeBoolean(RESPONSE_FIELDS[7], visuallySigned)
            writer.writeObject(RESPONSE_FIELDS[8], scheduleEvent?.marshaller())
            // Fragment fields are written into the same writer after the plain fields, so the
            // version and its variants share one output object.
            fragments.marshaller().marshal(writer)
        }

        /**
         * The array position of each entry is its identity here, since the marshaller and invoke
         * address fields by index, so entries must not be inserted or reordered without updating
         * both.
         */
        companion object {
            /**
             * Exposes the array as a static field for Java callers.
             */
            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.VERSIONLEGACYID, null),
                ResponseField.forCustomType("duration", "duration", null, true, CustomType.DURATION, null),
                ResponseField.forCustomType("playlistUrl", "playlistUrl", null, false, CustomType.URL, null),
                ResponseField.forObject("compliance", "compliance", null, true, null),
                ResponseField.forList("availability", "availability", null, false, null),
                ResponseField.forBoolean("linearContent", "linearContent", null, false, null),
                ResponseField.forBoolean("visuallySigned", "visuallySigned", null, true, null),
                ResponseField.forObject("scheduleEvent", "scheduleEvent", null, true, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads fields in RESPONSE_FIELDS order. Every non-null property is forced with !!, so
             * a response missing legacyId, playlistUrl, availability, linearContent or the
             * variants fragment throws instead of building a partial object.
             */
            @Suppress("LocalVariableName")
            operator fun invoke(reader: ResponseReader): LatestAvailableVersion5 = LatestAvailableVersion5(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
                reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
                reader.readObject<Compliance2>(RESPONSE_FIELDS[4]) { Compliance2(it) },
                reader.readList<Availability2>(RESPONSE_FIELDS[5]) { listItemReader ->
                    listItemReader.readObject<Availability2> { Availability2(it) }
                }!!.map { it!! },
                reader.readBoolean(RESPONSE_FIELDS[6])!!,
                reader.readBoolean(RESPONSE_FIELDS[7]),
                reader.readObject<ScheduleEvent2>(RESPONSE_FIELDS[8]) { ScheduleEvent2(it) },
                Fragments(reader)
            )

            fun Mapper(): ResponseFieldMapper<LatestAvailableVersion5> =
                ResponseFieldMapper { reader -> invoke(reader) }
        }

        data class Fragments(
            val variantsFields: VariantsFields
        ) {

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(variantsFields.marshaller())
            }

            companion object {
                @JvmField
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                @Suppress("LocalVariableName")
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    reader.readFragment<VariantsFields>(RESPONSE_FIELDS[0]) { VariantsFields(it) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    data class AsFilm(
        val __typename: String,
        val titleType: TitleType,
        val ccid: String,
        val legacyId: String?,
        val brandLegacyId: String?,
        val title: String?,
        val brand: Brand2?,
        val merchandisingTags: List<MerchandisingTag2>,
        val nextAvailableTitle: NextAvailableTitle2?,
        val channel: Channel5?,
        val broadcastDateTime: Long?,
        val synopses: Synopses5,
        val imageUrl: String?,
        val regionalisation: Boolean,
        val latestAvailableVersion: LatestAvailableVersion5?,
        val contentOwner: String?,
        val partnership: String?,
        val fragments: Fragments
    ) : TitleFieldTitle
}
