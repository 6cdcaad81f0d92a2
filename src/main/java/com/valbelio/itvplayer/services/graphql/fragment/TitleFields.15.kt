package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

data class TitleFields(
  val __typename: String = "Title",
  val legacyId: String?,
  val merchandisingTags: List<MerchandisingTag>
) : GraphqlFragment {
  /**
   * Lets each concrete title variant be written back through a common marshaller() call.
   */
  interface TitleFieldTitle {
    fun marshaller(): ResponseFieldMarshaller
  }

  class AsEpisode(
    val __typename: String,
    val titleType: TitleType,
    val ccid: String,
    val legacyId: String?,
    val brandLegacyId: String?,
    val title: String?,
    val brand: Brand1?,
    val merchandisingTags: List<MerchandisingTag1>,
    val nextAvailableTitle: NextAvailableTitle1?,
    val channel: Channel3?,
    val broadcastDateTime: Long?,
    val synopses: Synopses3,
    val imageUrl: String?,
    val regionalisation: Boolean,
    val latestAvailableVersion: LatestAvailableVersion3?,
    val contentOwner: String?,
    val partnership: String?,
    val fragments: Fragments
  ) : TitleFieldTitle

  data class LatestAvailableVersion3(
    val __typename: String = "Version",
    val legacyId: String,
    val duration: Long?,
    val playlistUrl: String,
    val compliance: Compliance1?,
    val availability: List<Availability1>,
    val linearContent: Boolean,
    val visuallySigned: Boolean?,
    val scheduleEvent: ScheduleEvent1?,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Indices 1 to 3 were built with forCustomType, which is what makes these casts hold. A
      // non-custom entry at those positions would throw ClassCastException.
      it.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, legacyId)
      it.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, duration)
      it.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, playlistUrl)
      it.writeObject(RESPONSE_FIELDS[4], compliance?.marshaller())
      // The element writer tolerates a null list, but availability is non-null, so it always
      // writes an entry, possibly empty.
      it.writeList(RESPONSE_FIELDS[5], availability) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      it.writeBoolean(RESPONSE_FIELDS[6], linearContent)
      it.writeBoolean(RESPONSE_FIELDS[7], visuallySigned)
      it.writeObject(RESPONSE_FIELDS[8], scheduleEvent?.marshaller())
      // Fragment fields go into the same writer after this object's own fields. Fragments(reader)
      // likewise reads from the same reader.
      fragments.marshaller().marshal(it)
    }

    companion object {
      /**
       * Positions in this array are the indices used by both marshaller() and invoke(), so
       * reordering or inserting entries breaks both sides and the CustomTypeField casts.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("legacyId", "legacyId", null, false,
              CustomType.VERSIONLEGACYID, null),
          ResponseField.forCustomType("duration", "duration", null, true, CustomType.DURATION,
              null),
          ResponseField.forCustomType("playlistUrl", "playlistUrl", null, false,
              CustomType.URL, null),
          ResponseField.forObject("compliance", "compliance", null, true, null),
          ResponseField.forList("availability", "availability", null, false, null),
          ResponseField.forBoolean("linearContent", "linearContent", null, false, null),
          ResponseField.forBoolean("visuallySigned", "visuallySigned", null, true, null),
          ResponseField.forObject("scheduleEvent", "scheduleEvent", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion3> = object :
          ResponseFieldMapper<LatestAvailableVersion3> {
        // Delegates to invoke so the mapper and the direct call build identical objects.
        override fun map(reader: ResponseReader): LatestAvailableVersion3 = invoke(reader)
      }

      /**
       * Required fields are forced with !!, so a null __typename, legacyId, playlistUrl or
       * linearContent throws NullPointerException. A null availability list, or any null item in
       * it, throws as well. Nullable fields like duration, compliance, visuallySigned and
       * scheduleEvent pass null through.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableVersion3 =
          LatestAvailableVersion3(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
          duration = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as CustomTypeField),
          playlistUrl = reader.readCustomType<String>(RESPONSE_FIELDS[3] as CustomTypeField)!!,
          compliance = reader.readObject<Compliance1>(RESPONSE_FIELDS[4]) { reader ->
            Compliance1(reader)
          },
          availability = reader.readList<Availability1>(RESPONSE_FIELDS[5]) { reader ->
            reader.readObject<Availability1> { reader ->
              Availability1(reader)
            }
          }!!.map { value ->
            value!!
          },
          linearContent = reader.readBoolean(RESPONSE_FIELDS[6])!!,
          visuallySigned = reader.readBoolean(RESPONSE_FIELDS[7]),
          scheduleEvent = reader.readObject<ScheduleEvent1>(RESPONSE_FIELDS[8]) { reader ->
            ScheduleEvent1(reader)
          },
          fragments = Fragments(reader)
      )
    }

    data class Fragments(
      val variantsFields: VariantsFields
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(variantsFields.marshaller())
      }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(reader: ResponseReader): Fragments = invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            variantsFields = reader.readFragment<VariantsFields>(RESPONSE_FIELDS[0]) { reader ->
                VariantsFields(reader)
                }!!
        )
      }
    }
  }
}
