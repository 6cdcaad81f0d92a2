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
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast holds because forCustomType builds a CustomTypeField, which writeCustom needs in
    // order to pick the DATETIME mapping.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, broadcastDateTime)
  }

  companion object {
    /**
     * marshaller and invoke look fields up by position, so adding or reordering an entry here
     * shifts every index that follows. The fourth argument marks a field optional, and only
     * optional fields may come back null.
     */
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
          CustomType.DATETIME, null)
    )

    /**
     * This lets a reader be turned straight into the fragment as TitleFields(reader).
     */
    operator fun invoke(reader: ResponseReader): TitleFields = reader.run {
      // __typename is non-optional, so a missing value throws a NullPointerException here instead
      // of building a partial object.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      // DATETIME values are read as Long. The field is optional, so an absent value stays null.
      val broadcastDateTime = readCustomType<Long>(RESPONSE_FIELDS[1] as
          ResponseField.CustomTypeField)
      TitleFields(
        __typename = __typename,
        broadcastDateTime = broadcastDateTime
      )
    }
  }

  data class Availability3(
    val __typename: String = "AvailabilityInfo",
    val downloadable: Boolean?,
    val end: Long,
    val start: Long,
    val maxResolution: Resolution?,
    val adRule: AdRule?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], downloadable)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, end)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, start)
      writer.writeString(RESPONSE_FIELDS[4], maxResolution?.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], adRule?.rawValue)
    }

    companion object {
      /**
       * The same positional rule applies here: indices 0 to 5 are shared by marshaller and invoke.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("downloadable", "downloadable", null, true, null),
        ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, null),
        ResponseField.forEnum("maxResolution", "maxResolution", null, true, null),
        ResponseField.forEnum("adRule", "adRule", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Availability3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val downloadable = readBoolean(RESPONSE_FIELDS[1])
        // end and start are required, so a null in the response throws here.
        val end = readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val start = readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        // Enums travel as raw strings, and marshaller writes rawValue back out. An absent string
        // stays null and never reaches safeValueOf.
        val maxResolution = readString(RESPONSE_FIELDS[4])?.let {
          Resolution.safeValueOf(it)
        }
        val adRule = readString(RESPONSE_FIELDS[5])?.let {
          AdRule.safeValueOf(it)
        }
        Availability3(
          __typename = __typename,
          downloadable = downloadable,
          end = end,
          start = start,
          maxResolution = maxResolution,
          adRule = adRule
        )
      }

      /**
       * This wraps invoke for callers that expect a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Availability3> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class ScheduleEvent3(
    val __typename: String = "ScheduleEvent",
    val broadcastDateTime: Long?,
    val originalBroadcastDateTime: Long?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
          originalBroadcastDateTime)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
            CustomType.DATETIME, null),
        ResponseField.forCustomType("originalBroadcastDateTime", "originalBroadcastDateTime",
            null, true, CustomType.DATETIME, null)
      )

      operator fun invoke(reader: ResponseReader): ScheduleEvent3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val broadcastDateTime = readCustomType<Long>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val originalBroadcastDateTime = readCustomType<Long>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        ScheduleEvent3(
          __typename = __typename,
          broadcastDateTime = broadcastDateTime,
          originalBroadcastDateTime = originalBroadcastDateTime
        )
      }

      /**
       * This wraps invoke in the same way for ScheduleEvent3 reads.
       */
      fun Mapper(): ResponseFieldMapper<ScheduleEvent3> = ResponseFieldMapper { invoke(it) }
    }
  }
}
