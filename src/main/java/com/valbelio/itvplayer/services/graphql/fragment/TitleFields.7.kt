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

public data class TitleFields(
  public val __typename: String,
  public val broadcastDateTime: Long?
) : GraphqlFragment {
  /**
   * The default __typename lets callers build this without naming the type; invoke() always passes
   * the value read from the response.
   */
  public data class Availability(
    public val __typename: String = "AvailabilityInfo",
    public val downloadable: Boolean?,
    public val end: Long,
    public val start: Long,
    public val maxResolution: Resolution?,
    public val adRule: AdRule?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], downloadable)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, end)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, start)
      // Enums are written as their rawValue string, mirroring how invoke() reads them back; a null
      // enum writes null.
      writer.writeString(RESPONSE_FIELDS[4], maxResolution?.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], adRule?.rawValue)
    }

    public companion object {
      /**
       * Index order here is shared by marshaller() and invoke(), which both work by position, so
       * reordering or inserting an entry must be mirrored in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("downloadable", "downloadable", null, true, null),
        ResponseField.forCustomType("end", "end", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, null),
        ResponseField.forEnum("maxResolution", "maxResolution", null, true, null),
        ResponseField.forEnum("adRule", "adRule", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Availability {
        // The non-null flag (false) on __typename, end and start matches the !! here, so a
        // response missing one of them throws instead of building a partial Availability.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val downloadable = reader.readBoolean(RESPONSE_FIELDS[1])
        // This cast holds only because indices 2 and 3 were built with forCustomType; the DATETIME
        // value is read back as a Long.
        val end = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val start = reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        // An absent maxResolution stays null; a present string is mapped through
        // Resolution.safeValueOf.
        val maxResolution = reader.readString(RESPONSE_FIELDS[4])?.let {
          Resolution.safeValueOf(it)
        }
        val adRule = reader.readString(RESPONSE_FIELDS[5])?.let { AdRule.safeValueOf(it) }
        return Availability(
          __typename = __typename,
          downloadable = downloadable,
          end = end,
          start = start,
          maxResolution = maxResolution,
          adRule = adRule
        )
      }

      public fun Mapper(): ResponseFieldMapper<Availability> = ResponseFieldMapper { reader ->
        Availability.invoke(reader)
      }
    }
  }

  public data class ScheduleEvent(
    public val __typename: String = "ScheduleEvent",
    public val broadcastDateTime: Long?,
    public val originalBroadcastDateTime: Long?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
          originalBroadcastDateTime)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
            CustomType.DATETIME, null),
        ResponseField.forCustomType("originalBroadcastDateTime", "originalBroadcastDateTime", null,
            true, CustomType.DATETIME, null)
      )

      public operator fun invoke(reader: ResponseReader): ScheduleEvent {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Both date-times are declared nullable, so no !! is applied and either may be null on its
        // own.
        val broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)
        val originalBroadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        return ScheduleEvent(
          __typename = __typename,
          broadcastDateTime = broadcastDateTime,
          originalBroadcastDateTime = originalBroadcastDateTime
        )
      }

      public fun Mapper(): ResponseFieldMapper<ScheduleEvent> = ResponseFieldMapper { reader ->
        ScheduleEvent.invoke(reader)
      }
    }
  }

  /**
   * Writes only the two fields in this companion's RESPONSE_FIELDS; Availability and ScheduleEvent
   * each have their own marshaller.
   */
  public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, broadcastDateTime)
  }

  public companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
          CustomType.DATETIME, null)
    )
  }
}
