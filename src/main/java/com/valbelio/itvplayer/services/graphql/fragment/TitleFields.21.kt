package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.AdRule
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.Resolution

data class TitleFields(
    val __typename: String,
    val broadcastDateTime: Long?
) : GraphqlFragment {

    /**
     * The __typename default lets callers build this without a typename, while invoke always takes
     * it from the response.
     */
    data class Availability2(
        val __typename: String = "AvailabilityInfo",
        val downloadable: Boolean?,
        val end: Long,
        val start: Long,
        val maxResolution: Resolution?,
        val adRule: AdRule?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], this.downloadable)
                // The cast is needed because the array is typed as plain ResponseField; index 2
                // must stay the DATETIME custom field.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.end)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this.start)
                // Enums are written as their rawValue, and a null enum writes null, which the
                // optional flag allows.
                writer.writeString(RESPONSE_FIELDS[4], this.maxResolution?.rawValue)
                writer.writeString(RESPONSE_FIELDS[5], this.adRule?.rawValue)
            }
        }

        companion object {
            /**
             * RESPONSE_FIELDS, the marshaller and invoke share one index order, so moving an entry
             * here means moving it in both of the others too.
             */
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("downloadable", "downloadable", null, true, null),
                ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, null),
                ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, null),
                ResponseField.forEnum("maxResolution", "maxResolution", null, true, null),
                ResponseField.forEnum("adRule", "adRule", null, true, null)
            )

            /**
             * The `!!` on __typename, end and start matches their non-optional flags, so a
             * response lacking any of them throws here.
             */
            operator fun invoke(reader: ResponseReader): Availability2 {
                return Availability2(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    downloadable = reader.readBoolean(RESPONSE_FIELDS[1]),
                    end = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                    start = reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
                    maxResolution = reader.readString(RESPONSE_FIELDS[4])?.let<String, Resolution> {
                        // Only a non-null string reaches safeValueOf; an absent maxResolution
                        // stays null.
                        Resolution.safeValueOf(it)
                    },
                    adRule = reader.readString(RESPONSE_FIELDS[5])?.let { AdRule.safeValueOf(it) }
                )
            }

            /**
             * Wraps invoke so this type can be passed where a ResponseFieldMapper is expected.
             */
            fun Mapper(): ResponseFieldMapper<Availability2> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    data class ScheduleEvent2(
        val __typename: String = "ScheduleEvent",
        val broadcastDateTime: Long?,
        val originalBroadcastDateTime: Long?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.broadcastDateTime)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.originalBroadcastDateTime)
            }
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true, CustomType.DATETIME, null),
                ResponseField.forCustomType("originalBroadcastDateTime", "originalBroadcastDateTime", null, true, CustomType.DATETIME, null)
            )

            /**
             * Both timestamps are optional, so unlike Availability2 nothing here asserts non-null.
             */
            operator fun invoke(reader: ResponseReader): ScheduleEvent2 {
                return ScheduleEvent2(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                    originalBroadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                )
            }

            fun Mapper(): ResponseFieldMapper<ScheduleEvent2> = ResponseFieldMapper { reader -> invoke(reader) }
        }
    }
}
