package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

data class TitleFields(
  val __typename: String,
  val legacyId: String?
) : GraphqlFragment {
  interface TitleFieldTitle {
    public fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * __typename defaults to "Version" only when constructed directly. invoke always passes the
   * value that was read.
   */
  data class LatestAvailableVersion1(
    val __typename: String = "Version",
    val legacyId: String,
    val duration: Long?,
    val playlistUrl: String,
    val compliance: Compliance?,
    val availability: List<Availability>,
    val linearContent: Boolean,
    val visuallySigned: Boolean?,
    val scheduleEvent: ScheduleEvent?,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // RESPONSE_FIELDS is typed as ResponseField, so each custom-type entry is cast back to
        // CustomTypeField. Reordering the array breaks these casts and the indices in both
        // marshaller and invoke.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, duration)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, playlistUrl)
        writer.writeObject(RESPONSE_FIELDS[4], compliance?.marshaller())
        // The item writer lambda receives a nullable list even though availability is non-null,
        // hence the ?. call.
        writer.writeList(RESPONSE_FIELDS[5], availability) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
        writer.writeBoolean(RESPONSE_FIELDS[6], linearContent)
        writer.writeBoolean(RESPONSE_FIELDS[7], visuallySigned)
        writer.writeObject(RESPONSE_FIELDS[8], scheduleEvent?.marshaller())
        // The fragment fields are written last into the same writer, so they sit flat beside the
        // fields above rather than nested under a key.
        fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val variantsFields: VariantsFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
           writer.writeFragment(variantsFields.marshaller())
        }

      companion object {
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * VariantsFields is read from the same reader as the parent object. The !! throws if
         * readFragment yields null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            variantsFields = reader.readFragment<VariantsFields>(RESPONSE_FIELDS[0]) { reader -> VariantsFields.invoke(reader) }!!
          )
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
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

      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion1> = ResponseFieldMapper { invoke(it) }

      /**
       * Every field read with !! is non-null in the schema, so a missing value throws
       * NullPointerException instead of building a partial object. The availability list throws if
       * the list itself or any item is null.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableVersion1 = LatestAvailableVersion1(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,

                  legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,

                  duration = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),

                  playlistUrl = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,

                  compliance = reader.readObject<Compliance>(RESPONSE_FIELDS[4]) { reader -> Compliance.invoke(reader) },

                  availability = reader.readList<Availability>(RESPONSE_FIELDS[5]) { listItemReader -> listItemReader.readObject { reader -> Availability.invoke(reader) } }!!.map { it!! },

                  linearContent = reader.readBoolean(RESPONSE_FIELDS[6])!!,

                  visuallySigned = reader.readBoolean(RESPONSE_FIELDS[7]),

                  scheduleEvent = reader.readObject<ScheduleEvent>(RESPONSE_FIELDS[8]) { reader -> ScheduleEvent.invoke(reader) },

                  fragments = Fragments.invoke(reader))
    }
  }

  companion object {
    @JvmField
    val RESPONSE_FIELDS: Array<ResponseField>
  }
}
