package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.AdRule
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.Resolution

data class TitleFields(
  val __typename: String,
  val broadcastDateTime: Long?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller =
      ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because the array is typed as ResponseField, while writeCustom takes
        // a CustomTypeField.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, broadcastDateTime)
      }

  data class Availability1(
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
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
          end)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
          start)
      // Enums are written back as their rawValue strings, and a null enum writes null.
      writer.writeString(RESPONSE_FIELDS[4], maxResolution?.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], adRule?.rawValue)
    }

    companion object {
      /**
       * The array order is a contract: marshaller and invoke address fields by index, so
       * reordering or inserting here silently swaps which value goes to which field.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("downloadable", "downloadable", null, true, null),
          ResponseField.forCustomType("end", "end", null, false,
              CustomType.DATETIME, null),
          ResponseField.forCustomType("start", "start", null, false,
              CustomType.DATETIME, null),
          ResponseField.forEnum("maxResolution", "maxResolution", null, true,
              null),
          ResponseField.forEnum("adRule", "adRule", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Availability1 {
        // This throws if __typename is missing, as the field is declared non-null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val downloadable = reader.readBoolean(RESPONSE_FIELDS[1])
        // The value is read as Number and then converted with toLong, so an Int, Long or Double
        // from the DATETIME adapter is accepted; a Double loses its fraction. The !! matches the
        // non-null declaration and throws if end is missing.
        val end = reader.readCustomType<Number>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!.toLong()
        val start = reader.readCustomType<Number>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!.toLong()
        // A missing maxResolution stays null. Any string present is passed to safeValueOf for
        // conversion.
        val maxResolution = reader.readString(RESPONSE_FIELDS[4])?.let {
          Resolution.safeValueOf(it)
        }
        val adRule = reader.readString(RESPONSE_FIELDS[5])?.let {
          AdRule.safeValueOf(it)
        }
        return Availability1(
          __typename = __typename,
          downloadable = downloadable,
          end = end,
          start = start,
          maxResolution = maxResolution,
          adRule = adRule
        )
      }

      fun Mapper(): ResponseFieldMapper<Availability1> = ResponseFieldMapper { reader ->
        Availability1(reader)
      }
    }
  }

  data class ScheduleEvent1(
    val __typename: String = "ScheduleEvent",
    val broadcastDateTime: Long?,
    val originalBroadcastDateTime: Long?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          broadcastDateTime)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
          originalBroadcastDateTime)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
              CustomType.DATETIME, null),
          ResponseField.forCustomType("originalBroadcastDateTime", "originalBroadcastDateTime", null,
              true, CustomType.DATETIME, null)
      )

      operator fun invoke(reader: ResponseReader): ScheduleEvent1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Unlike Availability1, this reads the value as Long directly, and a null result is kept
        // because the field is declared nullable.
        val broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val originalBroadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        return ScheduleEvent1(
          __typename = __typename,
          broadcastDateTime = broadcastDateTime,
          originalBroadcastDateTime = originalBroadcastDateTime
        )
      }

      fun Mapper(): ResponseFieldMapper<ScheduleEvent1> = ResponseFieldMapper { reader ->
        ScheduleEvent1(reader)
      }
    }
  }

  companion object {
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
            CustomType.DATETIME, null)
    )

    /**
     * This reads the fragment's own two fields, using the same indexes as marshaller.
     */
    operator fun invoke(reader: ResponseReader) = TitleFields(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
    )
  }
}
